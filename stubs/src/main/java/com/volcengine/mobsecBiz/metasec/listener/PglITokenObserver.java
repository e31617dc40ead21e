/* Stand-in for the security SDK's token observer: hears each token that is loaded. */
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    void onTokenLoaded(String token);
}
