/* Stand-in for the security SDK's holder of the application context. */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class pgla {
    private static final pgla instance = new pgla();
    private Context context;

    public static pgla u() {
        return instance;
    }

    public void u(Context context) {
        this.context = context;
    }

    public Context f() {
        return context;
    }
}
