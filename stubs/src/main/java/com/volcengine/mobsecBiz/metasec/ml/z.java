/* Stand-in for the security SDK's listener registry: nothing here registers one, so none is kept. */
package com.volcengine.mobsecBiz.metasec.ml;

public class z {
    public static f u(String appId) {
        return null;
    }
}
