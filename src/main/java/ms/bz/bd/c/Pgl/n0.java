/*
 * Keeps a static registry of configurations keyed by a string, with a one-time initialization step
 * shared by every caller under the n0.class lock. The registering u(Context, a_2, String, String)
 * initializes on first use. It then serializes a config into a JSON array and stores it only if
 * pblb.u with code 67108865 accepts that array. f returns a non-null result only after
 * initialization and registration of its key, and u(String) relies on f before copying the
 * config's observers. z passes a non-empty token to every observer collected so far.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;
import com.volcengine.mobsecBiz.metasec.ml.it;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

public class n0 {
    /**
     * Stores registered configs under their non-empty u field, or under x when u is empty. Entries
     * are added only after pblb.u accepts the serialized form, and nothing here removes them.
     */
    private static final Map<String, a_2> configs =
            new ConcurrentHashMap<>();
    /**
     * Volatile so that the unsynchronized first check in the registering method sees a value
     * written under the class lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Filled by u(String) from a registered config's i collection. A copy-on-write set lets z
     * iterate while other threads add, and a repeated observer is held once.
     */
    private static Set<PglITokenObserver> tokenObservers = new CopyOnWriteArraySet<>();

    protected n0() {
    }

    /**
     * Returns null in three cases: before initialization, when pblb.u with code 67108866 gives
     * null for s, or when s has no registered config. Otherwise it wraps the config, the value of
     * pgla.u().f() and that result in an m0. A null s throws NullPointerException.
     */
    public static synchronized pgla f(final String s) {
        if (s == null)
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        if (!initialized)
            return null;
        final Object result = pblb.u(67108866, s);
        if (result == null)
            return null;
        final a_2 adConfig = configs.get(s);
        if (adConfig == null)
            return null;
        // The lookup result is cast to Long here, so a non-null value of any other type throws
        // ClassCastException.
        return new m0(adConfig, ms.bz.bd.c.Pgl.pgla.u().f(), (Long) result);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so neither notifies anyone. Observers run in turn
     * on the caller's thread, and an exception from one stops the rest.
     */
    public static void z(final String token) {
        if (!TextUtils.isEmpty(token)) {
            pblk.a(16777217, 0, 0L, "", new byte[0]);
            for (final PglITokenObserver pglITokenObserver : tokenObservers) {
                pglITokenObserver.onTokenLoaded(token);
            }
        }
    }

    public static synchronized void u(final String s) {
        if (ms.bz.bd.c.Pgl.pgla.u().f() == null) {
            return;
        }
        final a_2 adConfig = configs.get(s);
        // Calling f here re-enters the n0.class monitor already held by this static synchronized
        // method, which Java allows. A null from f ends the method before any observer is added.
        if (f(s) == null) {
            return;
        }
        if (adConfig == null) {
            return;
        }
        tokenObservers.addAll(adConfig.i);
        final com.volcengine.mobsecBiz.metasec.ml.f listener = com.volcengine.mobsecBiz.metasec.ml.z.u(s);
        if (listener != null) {
            // Only the object returned by the z.u(s) lookup is told, and only when that lookup is
            // non-null.
            listener.u((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }
    }

    /**
     * Throws NullPointerException for a null context, a null config, or a config whose u and x are
     * both null or empty. The key is u when non-empty, else x; for example u = "" and x = "k1"
     * gives key "k1". Returns false for an already registered key or a rejected config, and true
     * once the config is stored.
     */
    public static synchronized boolean u(final Context context, final a_2 adConfig, final String s, final String s2) {
        if (context == null) {
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }
        if (adConfig == null) {
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }
        String key;
        if (adConfig.u != null && adConfig.u.length() > 0) {
            key = adConfig.u;
        }
        else {
            key = adConfig.x;
        }
        if (key != null && key.length() > 0) {
            // The method already holds the n0.class lock, so the inner synchronized block is
            // re-entrant. The double check still ensures the one-time setup runs only once.
            if (!initialized) {
                synchronized (n0.class) {
                    if (!initialized) {
                        u(context, s);
                        initialized = true;
                    }
                }
            }
        }
        else {
            throw new NullPointerException((String) pblk.a(16777217, 0, 0L, "", new byte[0]));
        }
        // With a duplicate key the first config stays, and the new one is neither serialized nor
        // passed on.
        if (configs.containsKey(key)) {
            return false;
        }
        // the configuration is passed on as a flat JSON array
        final JSONArray jsonArray = new JSONArray();
        // The array carries no field names, so position alone identifies each value. Inserting or
        // reordering an entry shifts every later one.
        jsonArray.put(adConfig.u(adConfig.u));
        jsonArray.put(adConfig.u(adConfig.lb));
        jsonArray.put(adConfig.u(adConfig.x));
        jsonArray.put(adConfig.u(adConfig.dr));
        // The fifth slot comes from n1.u(), not from the config.
        jsonArray.put(adConfig.u(n1.u()));
        jsonArray.put(adConfig.u(adConfig.f));
        jsonArray.put(adConfig.u(adConfig.z));
        jsonArray.put(adConfig.u(adConfig.it));
        jsonArray.put(adConfig.u(adConfig.ci));
        jsonArray.put(adConfig.u(adConfig.ln));
        // These three values go through String.valueOf instead of adConfig.u.
        jsonArray.put(String.valueOf(adConfig.oe));
        jsonArray.put(String.valueOf(adConfig.d));
        jsonArray.put(String.valueOf(adConfig.xz));
        final JSONArray jsonArray2 = new JSONArray();
        // Each ns entry becomes a key then a value, and entries with a null or empty key are
        // skipped, so this array always has even length. For example {"a":"1", "":"2"} contributes
        // only u("a") and u("1").
        for (final Map.Entry<String, String> entry : adConfig.ns.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey())) {
                jsonArray2.put(adConfig.u(entry.getKey()));
                jsonArray2.put(adConfig.u(entry.getValue()));
            }
        }
        jsonArray.put(jsonArray2);
        final JSONArray jsonArray3 = new JSONArray();
        // Same pairing and skipping as above, applied to the p map.
        for (final Map.Entry<String, String> entry2 : adConfig.p.entrySet()) {
            if (!TextUtils.isEmpty(entry2.getKey())) {
                jsonArray3.put(adConfig.u(entry2.getKey()));
                jsonArray3.put(adConfig.u(entry2.getValue()));
            }
        }
        jsonArray.put(jsonArray3);
        // The Object result is cast and unboxed, so a null return would throw
        // NullPointerException. The config is stored only after acceptance.
        if ((Boolean) pblb.u(67108865, jsonArray.toString())) {
            configs.put(key, adConfig);
            return true;
        }
        return false;
    }

    /**
     * Takes the application context from the given context and hands it to the setup calls below.
     * It then registers one handler instance per code with pblb.u, in the listed order.
     */
    static synchronized void u(final Context context, final String s) {
        if (!initialized) {
            final Context applicationContext = context.getApplicationContext();
            ms.bz.bd.c.Pgl.pgla.u().u(applicationContext);
            pblt.u(applicationContext, s);
            pblk.a(16777217, 0, 0L, "", new byte[0]);
            pblb.u(16777218, new l());
            pblb.u(16777217, new w());
            pblk.a(16777217, 0, 0L, "", new byte[0]);
            pblb.u(16777219, new f0());
            pblb.u(16777221, new g0());
            pblb.u(16777222, new h0());
            pblb.u(16777223, new i0());
            pblb.u(16777224, new j0());
            pblb.u(16777225, new k0());
            pblb.u(16777226, new l0());
            pblb.u(16777228, new b_2());
            pblb.u(16777232, new c_2());
            pblb.u(16777233, new d());
            pblb.u(16777235, new e());
            pblb.u(16777238, new f());
            pblb.u(16777239, new g());
            pblb.u(16777241, new h());
            pblb.u(16777242, new i());
            pblb.u(16777243, new j());
            pblb.u(16777244, new k());
            pblb.u(16777245, new m());
            pblb.u(16777246, new n());
            pblb.u(16777247, new o());
            pblb.u(16777248, new p());
            pblb.u(16777249, new q());
            pblb.u(16777250, new r());
            pblb.u(16777251, new s());
            pblb.u(16777240, new t());
            pblb.u(16777252, new u());
            pblb.u(16777253, new v());
            pblb.u(16777254, new x());
            pblb.u(16777255, new y());
            pblb.u(16777256, new z());
            pblb.u(16777257, new a0());
            pblb.u(16777258, new b0());
            pblb.u(16777259, new c0());
            pblb.u(16777261, new d0());
            pblb.u(33554435, new e0());
            // These two calls run only after every handler above is registered.
            pblj.u();
            it.u();
            pblk.a(16777219, 0, 0L, null, applicationContext);
            // Set last, so an exception partway through leaves initialized false and a later call
            // repeats the whole setup.
            initialized = true;
        }
    }

    /**
     * Nested interface; it is distinct from the class ms.bz.bd.c.Pgl.pgla, which the methods above
     * always reach by its full name.
     */
    public static interface pgla {
        void f(final String value);

        Map<String, String> u(final String key, final byte[] data);

        void u(final String value);
    }
}
