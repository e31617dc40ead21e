/*
 * Stand-in for the security SDK's native dispatch, with the bookkeeping that n0 relies on: the
 * handlers n0 hands in are recorded by id; 67108865 registers a JSON configuration array under its
 * key, element 0 or element 2 when 0 is empty; 67108866 answers the handle of a registered key.
 */
package ms.bz.bd.c.Pgl;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class pblb {
    private static final Map<Integer, Object> handlers = new ConcurrentHashMap<>();
    private static final Map<String, Long> handles = new ConcurrentHashMap<>();

    static Object u(int id, Object value) {
        switch (id) {
            case 67108865:
                try {
                    JSONArray config = new JSONArray((String) value);
                    String key = config.getString(0).isEmpty() ? config.getString(2) : config.getString(0);
                    handles.putIfAbsent(key, handles.size() + 1L);
                    return Boolean.TRUE;
                } catch (JSONException e) {
                    return Boolean.FALSE;
                }
            case 67108866:
                return handles.get((String) value);
            default:
                handlers.put(id, value);
                return null;
        }
    }
}
