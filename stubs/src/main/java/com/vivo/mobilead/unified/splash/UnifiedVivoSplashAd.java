/* Stand-in for the vivo ad SDK's splash: green, filling its container, over after PLAY_MILLIS. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderView;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * After a deferred load, hands onAdReady a full-size placeholder, reports show, then time over
 * after PLAY_MILLIS.
 */
public class UnifiedVivoSplashAd extends StandInAd {
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            listener.onAdReady(new PlaceholderView(activity, Color.rgb(40, 160, 80), Integer.MAX_VALUE, Integer.MAX_VALUE));
            play("splash", null, listener::onAdShow, listener::onAdTimeOver);
        }, listener::onAdFailed);
    }
}
