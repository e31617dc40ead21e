/*
 * Stand-in for the vivo ad SDK, which no registry here serves: the base of its ad classes. With no
 * network an ad answers as a networked SDK does, later on the main looper and never inside the
 * call; an empty position id is refused, and every ad shown is logged under the tag "VivoAd".
 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public class StandInAd {
    /** How long a shown splash or video runs before it ends by itself. */
    protected static final long PLAY_MILLIS = 5000;

    protected final Activity activity;
    protected final AdParams params;

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    protected static void later(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    protected void load(Runnable ready, Consumer<VivoAdError> failed) {
        later(0, () -> {
            if (params.positionId.isEmpty()) {
                failed.accept(new VivoAdError(402111, "empty position id"));
            } else {
                ready.run();
            }
        });
    }

    protected void shown(String kind) {
        Log.i("VivoAd", "show " + kind + " " + params.positionId);
    }

    /** Shows a splash or video, which ends by itself after PLAY_MILLIS. */
    protected void play(String kind, MediaListener media, Runnable onShow, Runnable onEnd) {
        later(0, () -> {
            shown(kind);
            onShow.run();
            if (media != null) {
                media.onVideoStart();
            }
        });
        later(PLAY_MILLIS, () -> {
            if (media != null) {
                media.onVideoCompletion();
            }
            onEnd.run();
        });
    }
}
