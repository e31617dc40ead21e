/*
 * Checks when the splash activity closes: after the shown ad's time runs out, at once when its ad
 * fails, and on a resume after a pause, but not on back.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.jq.wlzznmmn.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsLandscapeActivityTest {
    private GameMainActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
    }

    private ActivityController<SplashDetailsLandscapeActivity> splash(String positionId) {
        // Writes the id to the same "settings" preferences SettingSp reads, before the splash is
        // built; setup runs its create, start and resume.
        game.getSharedPreferences("settings", 0).edit().putString("splash_position_id", positionId).commit();
        return Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
    }

    @Test
    public void showsTheAdOfTheSettingAndClosesOnTimeOverButNotOnBack() {
        SplashDetailsLandscapeActivity splash = splash("splash-1").get();
        // idle runs the posted ad load, after which the container holds the ad and its VivoAd show
        // entry exists.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("VivoAd").stream().anyMatch(log -> log.msg.equals("show splash splash-1")));

        // Back is ignored; only the 5 s of looper time that follow close it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closesWhenTheAdFails() {
        // An empty id makes the ad fail, and the splash finishes once the looper runs that answer.
        SplashDetailsLandscapeActivity splash = splash("").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closesWhenItComesBackAfterAPause() {
        ActivityController<SplashDetailsLandscapeActivity> splash = splash("splash-1");
        splash.pause();
        assertFalse(splash.get().isFinishing());
        // No looper run is needed: the resume itself finishes the splash.
        splash.resume();
        assertTrue(splash.get().isFinishing());
    }
}
