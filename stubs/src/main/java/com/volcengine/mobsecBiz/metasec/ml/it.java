/* Stand-in for the security SDK's own start: there is nothing to start here. */
package com.volcengine.mobsecBiz.metasec.ml;

public class it {
    public static void u() {
    }
}
