/*
 * Sends game commands through AdsManager.sendAds and its direct calls after resetting four of its
 * static flags, then checks the activities started, the views in GameMainActivity.root and the log
 * entries under VivoAd, oppenBanner and Cocos2dxJavascriptJavaBridge, where calls into the game
 * script show up.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private GameMainActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        // Takes the splash start out of the queue, so later getNextStartedActivity calls see only
        // what the commands start.
        shadowOf(game).getNextStartedActivity();
        AdsManager.isShowVideo = true;
        AdsManager.newchap = true;
        AdsManager.isShowchap = false;
        AdsManager.IsShowReaVideo = false;
    }

    /**
     * Unlike AdViewsTest, this takes milliseconds.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean shown(String ad) {
        // Matches an exact "show <kind> <position id>" entry under the VivoAd tag; AdViewsTest
        // uses it too.
        return ShadowLog.getLogsForTag("VivoAd").stream().anyMatch(log -> log.msg.equals("show " + ad));
    }

    @Test
    public void commandsSentTogetherAreEachHandledAsTheirOwnType() {
        AdsManager.sendAds(0, 0);
        AdsManager.sendAds(4, 0);
        // Both commands are queued before the looper runs; type 4 is expected to open the market
        // page, nothing else starts, and one view lands in root.
        idleFor(0);
        Intent market = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.game", market.getDataString());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(1, GameMainActivity.root.getChildCount());
    }

    @Test
    public void videoCommandRewardsInTheGameScriptOnceWatched() {
        AdsManager.sendAds(3, 0);
        // The reward video's show comes at 100 ms, not at 99; 5000 ms later the reward and then
        // the close reach the game script, in that order.
        idleFor(99);
        assertFalse(shown("reward video YOUR_REWARD_VIDEO_POSITION_ID"));
        idleFor(1);
        assertTrue(shown("reward video YOUR_REWARD_VIDEO_POSITION_ID"));
        idleFor(5000);
        assertEquals(Arrays.asList("evalString g_RewardVideoAward();", "evalString g_onRewardVideoClose();"),
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void rewardVideoClosedBeforeItsRewardStillEndsInTheGameScript() {
        VideoActivity.loadVideo();
        // Closing before the reward is earned still calls g_onRewardVideoClose, and only that.
        ReflectionHelpers.<UnifiedVivoRewardVideoAdListener>getField(VideoActivity.mVivoVideoAd, "listener").onAdClose();
        idleFor(0);
        assertEquals(Arrays.asList("evalString g_onRewardVideoClose();"),
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void openBannerCommandsKeepOneRotation() {
        AdsManager.sendAds(0, 0);
        AdsManager.sendAds(0, 0);
        idleFor(0);
        ShadowLog.clear();
        // After the second type-0 command, a single oppenBanner entry in the next 55512 ms shows
        // it did not start a second rotation.
        idleFor(55512);
        assertEquals(1, ShadowLog.getLogsForTag("oppenBanner").size());
    }

    @Test
    public void plaqueCommandRotatesVideoInterstitialNativeAlertAndNativeBanner() {
        // Each type-2 command takes the next ad in turn: the video interstitial, which adds
        // nothing to root, then the native alert and the native banner, one root view each.
        AdsManager.sendAds(2, 0);
        idleFor(0);
        assertTrue(shown("video interstitial YOUR_INTERSTITIAL_VIDEO_POSITION_ID"));
        assertEquals(0, GameMainActivity.root.getChildCount());
        AdsManager.sendAds(2, 0);
        idleFor(0);
        assertEquals(1, GameMainActivity.root.getChildCount());
        AdsManager.sendAds(2, 0);
        idleFor(0);
        assertEquals(2, GameMainActivity.root.getChildCount());
    }

    @Test
    public void fullVideoAlternatesVideoInterstitialAndNativeAlert() {
        AdsManager.oppenADS_Full_VIDEO();
        idleFor(0);
        assertTrue(shown("video interstitial YOUR_INTERSTITIAL_VIDEO_POSITION_ID"));
        assertEquals(0, GameMainActivity.root.getChildCount());
        AdsManager.oppenADS_Full_VIDEO();
        idleFor(0);
        assertEquals(1, GameMainActivity.root.getChildCount());
    }
}
