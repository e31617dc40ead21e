/* Stand-in for the security SDK's configuration, which a caller fills and registers with n0. */
package ms.bz.bd.c.Pgl;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class a_2 {
    /** the app id, and the key used when it is empty */
    public String u;
    public String x;
    public String lb;
    public String dr;
    public String f;
    public String z;
    public String it;
    public String ci;
    public String ln;
    public int oe;
    public int d;
    public int xz;
    public final Map<String, String> ns = new HashMap<>();
    public final Map<String, String> p = new HashMap<>();
    /** the observers that hear the tokens once the app id is started */
    public final Set<PglITokenObserver> i = new HashSet<>();

    String u(String value) {
        return value == null ? "" : value;
    }
}
