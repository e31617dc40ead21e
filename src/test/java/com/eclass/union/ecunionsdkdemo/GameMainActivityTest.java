/*
 * Starts the game activity once and checks what onCreate sets up: root is the first view in the
 * content frame, the splash is the next activity started and AdsManager.IsjsShowVideo is on.
 */
package com.eclass.union.ecunionsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sdk.maneger.AdsManager;
import sdk.maneger.SplashDetailsLandscapeActivity;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    @Test
    public void startOpensTheSplashAndShowsTheNativeAdInRoot90sLater() {
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertSame(GameMainActivity.root, content.getChildAt(0));
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdsManager.IsjsShowVideo);

        // With these two flags set, root is still empty after 89 s and one second later holds a
        // view whose first child is a native express ad view, so the alert comes 90 s after start.
        AdsManager.isShowVideo = true;
        AdsManager.newchap = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
        assertEquals(0, GameMainActivity.root.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup alert = (ViewGroup) GameMainActivity.root.getChildAt(0);
        assertTrue(alert.getChildAt(0) instanceof VivoNativeExpressView);
    }
}
