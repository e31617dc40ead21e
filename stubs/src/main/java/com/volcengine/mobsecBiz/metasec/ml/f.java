/* Stand-in for the security SDK's listener kept for an app id. */
package com.volcengine.mobsecBiz.metasec.ml;

public interface f {
    void u(String value);
}
