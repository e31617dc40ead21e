/*
 * Asks each ad class for its ad on a started game and checks where the ad's view lands, in the
 * content frame or in GameMainActivity.root, how it goes away and which VivoAd show entries
 * appear.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sdk.maneger.AdsManagerTest.shown;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private GameMainActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        // commit writes at once, so both ids are in the "settings" preferences before a test asks
        // for an ad; mode 0 is Context.MODE_PRIVATE.
        game.getSharedPreferences("settings", 0).edit()
                .putString("banner_position_id", "banner-1")
                .putString("interstitial_position_id", "interstitial-1").commit();
    }

    private static void idleFor(long seconds) {
        // Ads answer through main-looper posts, so idleFor(0) runs what is due now and idleFor(15)
        // what falls due within 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void bannerReplacesTheOldOneAtTheBottomCentreAndGoes15sLater() {
        ViewGroup content = game.findViewById(android.R.id.content);
        BannerAdActivity.showBanner();
        idleFor(0);
        // Child 0 of content is root, so the banner is child 1; the second call takes the first
        // banner off, keeping content at two children, and the new one goes 15 s later.
        View old = content.getChildAt(1);
        BannerAdActivity.showBanner();
        idleFor(0);
        assertNull(old.getParent());
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner));
        assertTrue(shown("banner banner-1"));
        idleFor(15);
        assertNull(banner.getParent());
    }

    @Test
    public void interstitialIsShownWhenReady() {
        InterstialActivity.show();
        idleFor(0);
        assertTrue(shown("interstitial interstitial-1"));
    }

    @Test
    public void videoInterstitialIsShownOnceCached() {
        VideoInterstitialAd.show();
        idleFor(0);
        // No video interstitial id is written to the settings here, yet
        // YOUR_INTERSTITIAL_VIDEO_POSITION_ID is expected in the entry.
        assertTrue(shown("video interstitial YOUR_INTERSTITIAL_VIDEO_POSITION_ID"));
    }

    @Test
    public void videoInterstitialCachedAsAnEarlierOneClosesIsShown() {
        VideoInterstitialAd.show();
        // The second show is posted for 5 s, when the first video has had time to end; two VivoAd
        // entries are expected, so the second is shown as well.
        new Handler(Looper.getMainLooper()).postDelayed(VideoInterstitialAd::show, 5000);
        idleFor(5);
        assertEquals(2, ShadowLog.getLogsForTag("VivoAd").size());
    }

    @Test
    public void showVidShowsALoadedVideoOnceThenToasts() {
        VideoActivity.loadVideo();
        idleFor(0);
        VideoActivity.showVid();
        idleFor(0);
        assertEquals(2, ShadowLog.getLogsForTag("VivoAd").size());
        // Showing uses up the loaded ad and clears mVivoVideoAd, so a second showVid without a new
        // load only toasts "视频加载失败..." (video load failed).
        assertNull(VideoActivity.mVivoVideoAd);
        VideoActivity.showVid();
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAlertIsCentredInRootAndGoesOnClick() {
        GameMainActivity.nativeAdAlertConfirm.loadAd();
        idleFor(0);
        View ad = ((ViewGroup) GameMainActivity.root.getChildAt(0)).getChildAt(0);
        assertEquals(Gravity.CENTER, gravity(ad));
        // The click is expected to take the whole alert out of root once the looper runs.
        ad.performClick();
        idleFor(0);
        assertEquals(0, GameMainActivity.root.getChildCount());
    }

    @Test
    public void nativeBannerIsReplacedOnEachLoadAtTheTopAndGoesOnClick() {
        NativeBannerAd.LoadNativBannerAd();
        idleFor(0);
        NativeBannerAd.LoadNativBannerAd();
        idleFor(0);
        assertEquals(1, GameMainActivity.root.getChildCount());
        // Two loads leave one view in root, so each load replaces the last; the click removes it
        // at once, with no idle needed.
        View ad = ((ViewGroup) GameMainActivity.root.getChildAt(0)).getChildAt(0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(ad));
        assertEquals(200, ad.getLayoutParams().height);
        ad.performClick();
        assertEquals(0, GameMainActivity.root.getChildCount());
        assertNull(ad.getParent());
    }

    @Test
    public void nativeBannerRenderErrorShowsNothing() {
        NativeBannerAd.LoadNativBannerAd();
        idleFor(0);
        UnifiedVivoNativeExpressAd ad = ReflectionHelpers.getStaticField(NativeBannerAd.class, "mTemplateBannerAd");
        // Calls the stored listener's onAdReady with a null view, read by reflection from the
        // private static mTemplateBannerAd; root is expected to end empty.
        ReflectionHelpers.<UnifiedVivoNativeExpressAdListener>getField(ad, "listener").onAdReady(null);
        assertEquals(0, GameMainActivity.root.getChildCount());
    }
}
