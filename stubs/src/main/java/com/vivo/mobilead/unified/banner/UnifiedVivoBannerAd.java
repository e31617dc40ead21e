/* Stand-in for the vivo ad SDK's banner: a blue strip, see StandInAd. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderView;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * After a deferred load, hands onAdReady a 640 by 100 placeholder, then logs and reports it shown.
 */
public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;
    private PlaceholderView view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            view = new PlaceholderView(activity, Color.rgb(30, 90, 200), 640, 100);
            listener.onAdReady(view);
            shown("banner");
            listener.onAdShow();
        }, listener::onAdFailed);
    }

    public void destroy() {
        if (view != null) {
            view.destroy();
        }
    }
}
