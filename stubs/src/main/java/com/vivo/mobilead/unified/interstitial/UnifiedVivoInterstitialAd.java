/*
 * Stand-in for the vivo ad SDK's interstitial, image or video, see StandInAd. A video is cached as
 * soon as it is ready, and closes when it has played to its end.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        later(0, () -> {
            shown("interstitial");
            listener.onAdShow();
        });
    }

    public void loadVideoAd() {
        load(() -> {
            listener.onAdReady();
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
        }, listener::onAdFailed);
    }

    public void showVideoAd(Activity activity) {
        play("video interstitial", mediaListener, listener::onAdShow, listener::onAdClose);
    }
}
