/*
 * Loads an interstitial video ad and shows it once its video is cached. show builds a fresh ad,
 * keeps it in a static field, and attaches a media listener whose cache callback displays the ad
 * through a captured local reference. A close or a video error clears the field.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VideoInterstitialAd extends Activity
{
    //声明一个UnifiedVivoInterstitialAd对象
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static boolean isClick = false;
    public static  AdParams videoAdParams;
    public static  AdParams imageAdParams;
    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;
    private static VivoNativeAd mVivoNativeAd;

    private static FrameLayout mFrameLayout ;

    private static final String TAG = "InterstialActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    public static void show()
    {
        // Every call builds a new request and overwrites the static field, so only the newest ad
        // is referenced. Earlier ads still show themselves through their own captured reference.
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_VIDEO_POSITION_ID");

        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(GameMainActivity.mGameMainActivity, builder.build(), new UnifiedVivoInterstitialAdListener()
        {
            @Override public void onAdReady()
            {
            }


            @Override public void onAdClick()
            {

            }

            @Override public void onAdClose()
            {
                // Only drops the static reference. The ad itself stays reachable through the
                // videoAd variable captured by its media listener.
                mInterstitialVideoAd = null;
            }

            @Override public void onAdFailed(VivoAdError vivoAdError)
            {
            }

            @Override public void onAdShow()
            {

            }
        });
        final UnifiedVivoInterstitialAd videoAd = mInterstitialVideoAd;
        mInterstitialVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoError(VivoAdError adError) {
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCached() {
                // The video is shown once cached, not in onAdReady, and by the ad it belongs to:
                // the static field may meanwhile hold another ad or none.
                videoAd.showVideoAd(GameMainActivity.mGameMainActivity);
            }
        });
        // The media listener is attached before loadVideoAd, so it is in place before any load
        // event can arrive.
        mInterstitialVideoAd.loadVideoAd();
    }

    public static void handlerBidding(int gameid) {
    }
}
