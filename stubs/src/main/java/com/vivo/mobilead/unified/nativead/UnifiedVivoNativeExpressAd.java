/* Stand-in for the vivo ad SDK's native express ad, see StandInAd: a click on it is the ad's click. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            view.setOnClickListener(clicked -> listener.onAdClick(view));
            listener.onAdReady(view);
            shown("native");
            listener.onAdShow(view);
        }, listener::onAdFailed);
    }
}
