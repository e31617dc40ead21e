/*
 * Stand-in for the security SDK's manager of one app id. The native signing behind it can't be had:
 * its calls sign nothing, and u(String, byte[]) answers an empty map.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

class m0 implements n0.pgla {
    final a_2 config;
    final Context context;
    final long handle;

    m0(a_2 config, Context context, long handle) {
        this.config = config;
        this.context = context;
        this.handle = handle;
    }

    @Override
    public void f(String value) {
    }

    @Override
    public Map<String, String> u(String key, byte[] data) {
        return Collections.emptyMap();
    }

    @Override
    public void u(String value) {
    }
}
