/* Stand-in for the security SDK's native library loader: there is no library to load here. */
package ms.bz.bd.c.Pgl;

import android.content.Context;

class pblt {
    static void u(Context context, String s) {
    }
}
