/*
 * Builds a banner ad from the saved banner position id and attaches its view at the bottom centre
 * of the game activity's content layout. Each showBanner call first destroys the previous banner
 * and removes its view, then requests a new one, which adds itself in onAdReady. When
 * IsjsShowVideo is set, the banner object present 15 seconds later is destroyed. The Activity
 * lifecycle methods run only if this class is started as an activity; onDestroy tears down the
 * same static banner.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener {
    /**
     * Assigned in showBanner before the ad is created, so the next call's removal works on the
     * layout from the previous call.
     */
    private static FrameLayout mFrameLayout;
    private static ViewGroup mContainer;

    /**
     * Set only in onAdReady, so until a new ad is ready it still refers to the previous view.
     */
    private static View adView;

    public static UnifiedVivoBannerAd mBannerAd;


    private static AdParams adParams;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void showBanner() {

        Log.d("2023---------","showBanner-----");
        //为销毁上次请求之前的广告
        if(mBannerAd != null) {
            mFrameLayout.removeView(adView);
            mBannerAd.destroy();
        }
        Log.d("2023---------","3333-----");

        /**
         * 构造AdParams。
         * 创建一个广告请求参数类
         */
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id",""));
        builder.setWxAppid("开发者自己的微信appid");
        // Asks the banner SDK to refresh the creative every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        if(AdsManager.IsjsShowVideo){
            //15秒后销毁banner
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                }
            }, 15000);
        }

        // The decor view's android.R.id.content frame hosts the activity content, so the banner is
        // drawn over the game.
        mFrameLayout = GameMainActivity.mGameMainActivity.getWindow().getDecorView().findViewById(android.R.id.content);




        mBannerAd = new UnifiedVivoBannerAd(GameMainActivity.mGameMainActivity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                Log.d("2023---------","");
                /**
                 * 广告数据加载成功回调
                 * 回调广告填充的view（必接）， 需要在该回调中处理view的添加。
                 */
                adView = view;
                if (adView != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    // WRAP_CONTENT with BOTTOM and CENTER_HORIZONTAL keeps the banner at its
                    // natural size, centred along the bottom edge.
                    mFrameLayout.addView(adView, params);
                }
            }

            @Override
            public void onAdShow() {
                /**
                 * 广告展示回调
                 *
                 */
                Log.d("2023---------","");


            }

            @Override
            public void onAdClick() {
                /**
                 * 广告被点击回调
                 *
                 */

            }

            @Override
            public void onAdClose() {
                /**
                 * 广告被关闭回调
                 */
                Log.d("2023---------","");

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                /**
                 * 广告数据加载失败回调
                 *
                 */
                Log.d("2023---------","onAdFailed-----"+vivoAdError.toString());

            }
        });
        mBannerAd.loadAd();
    }






    private void displayAD() {
    }

    /**
     * mBannerAd is static and shared with showBanner, so destroying this activity also destroys a
     * banner that showBanner created.
     */
    private void closeAD() {
        if (null != mContainer) {
            mContainer.removeAllViews();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }
}
