/*
 * Keeps at most one template banner on screen, held in static fields that all callers share.
 * LoadNativBannerAd builds a request and loads it. When the SDK reports a ready view, the listener
 * destroys the old view, removes the old container from the game's root layout, and attaches a new
 * top-centered container holding the new view. Closing or clicking the banner runs
 * destroyTemplateBannerAd, which posts the container removal to the UI thread and at once destroys
 * the view and drops both ad references.
 */
package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeBannerAd
{
    /**
     * Replaced on each successful onAdReady and set to null only by the runnable posted from
     * destroyTemplateBannerAd.
     */
    private static FrameLayout m_templateBannerAdContainer = null;
    private static VivoNativeExpressView mTemplateBannerAdView = null;
    private static UnifiedVivoNativeExpressAd mTemplateBannerAd = null;

    public static void LoadNativBannerAd()
    {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_AD_POSITION_ID");
        builder.setVideoPolicy(0);
        mTemplateBannerAd = new UnifiedVivoNativeExpressAd(GameMainActivity.mGameMainActivity, builder.build(), new UnifiedVivoNativeExpressAdListener()
        {
            @Override public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                // 旧的广告先销毁，释放它的资源
                if (mTemplateBannerAdView != null && mTemplateBannerAdView != vivoNativeExpressView) {
                    mTemplateBannerAdView.destroy();
                }
                if(null!= vivoNativeExpressView){
                    mTemplateBannerAdView = vivoNativeExpressView;
                }
                else{
                    //广告渲染出错，释放相关资源
                    mTemplateBannerAd = null;
                    mTemplateBannerAdView = null;
                }
                // 每次先清除旧的容器，然后通过addView来刷新
                if (m_templateBannerAdContainer != null) {
                    m_templateBannerAdContainer.removeAllViews();
                    GameMainActivity.root.removeView(m_templateBannerAdContainer);
                }
                // 渲染出错时没有新的广告可放
                if (mTemplateBannerAdView == null) {
                    return;
                }
                m_templateBannerAdContainer = new FrameLayout(GameMainActivity.mGameMainActivity);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // The fixed height of 200 pixels replaces WRAP_CONTENT for the height only, while
                // the width still wraps. The 0.9 scale then shrinks the view about its center
                // within that box.
                layoutParams.height = 200;
                mTemplateBannerAdView.setScaleY(0.9f);
                mTemplateBannerAdView.setScaleX(0.9f);
                mTemplateBannerAdView.setMediaListener(mNativeMediaListener);
                m_templateBannerAdContainer.addView(mTemplateBannerAdView, layoutParams);
                // The container is added directly inside the callback, whereas
                // destroyTemplateBannerAd posts its removal through runOnUiThread.
                GameMainActivity.root.addView(m_templateBannerAdContainer);

            }

            @Override public void onAdFailed(VivoAdError error) {
                Log.d("2023--Interstia","onAdReady-----"+error.toString());
            }

            @Override public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            }

            @Override public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                destroyTemplateBannerAd();
            }

            @Override public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                destroyTemplateBannerAd();
            }
        });
        mTemplateBannerAd.loadAd();
    }
    /**
     * Every callback is empty, so video events from the banner change nothing here.
     */
    private static MediaListener mNativeMediaListener = new MediaListener() {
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
        public void onVideoError(VivoAdError error) {
        }

        @Override
        public void onVideoCached() {
        }
    };
    /**
     * Only the view removal is posted. Destroying the view and clearing both references happen on
     * the calling thread immediately, so the banner view is already destroyed by the time the
     * runnable detaches its container. With nothing shown, each step just finds null and skips.
     */
    public static void destroyTemplateBannerAd() {
        GameMainActivity.mGameMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (m_templateBannerAdContainer != null) {
                    m_templateBannerAdContainer.removeAllViews();
                    GameMainActivity.root.removeView(m_templateBannerAdContainer);
                    m_templateBannerAdContainer = null;
                }
            }
        });
        if (mTemplateBannerAdView != null) {
            mTemplateBannerAdView.destroy();
        }
        mTemplateBannerAdView = null;
        mTemplateBannerAd = null;
    }
}
