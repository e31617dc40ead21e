/*
 * Requests an interstitial ad whenever show is called and displays it as soon as it is ready. show
 * builds parameters from the saved interstitial position id, creates a new ad object with a
 * listener whose onAdReady calls showAd, starts loading, and attaches the shared mediaListener.
 * Every call replaces the static ad reference, and callbacks act on whatever that reference holds
 * when they fire. Apart from showing the ad once ready, the callbacks only log.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import util.SettingSp;

public class InterstialActivity extends Activity {

    private static final String TAG = "InterstialActivity";

    /**
     * Replaced on every show call; the previous instance is not destroyed here.
     */
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd; // 插屏广告对象

    public static AdParams imageAdParams;

    private static FrameLayout mFrameLayout;

    private static VivoNativeAd mVivoNativeAd;

    public static boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    public static void show(){
        // An unset key falls back to an empty position id.
        String positionId=SettingSp.getInstance().getStringValue("interstitial_position_id","");
        // 初始化插屏广告参数类

        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setWxAppid("开发者自己的微信appid");
        builder.setFloorPrice(10);
        imageAdParams = builder.build();
        // 广告事件监听器
        // ad event listener
        UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d("2023--Interstia","");
                // Reads the static field at callback time, so if show ran again before the first
                // ad was ready, the newer instance is the one shown.
                if(mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {
                Log.d("2023--Interstia","");
                // 广告曝光时回调
                // callback on ad exposure
            }

            @Override
            public void onAdClick() {
                // 广告点击时回调
                // callback on ad click
            }

            @Override
            public void onAdClose() {
                // 广告关闭时回调
                // callback on ad close
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                // 广告物料加载失败时回调
                // callback when the ad item fails loading
                Log.d("2023--Interstia","onAdFailed-----"+error.toString());
            }
        };

        // 创建插屏广告
        // build InterstitialAd with its listener
        mVivoInterstitialAd = new UnifiedVivoInterstitialAd(GameMainActivity.mGameMainActivity, imageAdParams, adListener);

        // 物料加载
        // load ad item
        mVivoInterstitialAd.loadAd();

        // Set after loadAd starts; every instance reports video events to the same static
        // listener.
        mVivoInterstitialAd.setMediaListener(mediaListener);
    }



    /**
     * Shared by every interstitial instance, and it only logs under TAG.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public static void handlerBidding(final int bidPrice) {
    }
}
