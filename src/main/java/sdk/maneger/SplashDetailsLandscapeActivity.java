/*
 * Full-screen landscape splash screen. onCreate inflates the layout, builds request parameters
 * from stored settings, and starts loading a splash ad; the ready view is placed into the splash
 * container. A failure, timeout or skip finishes the activity, and so does coming back to it after
 * any pause. The back key is ignored.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jq.wlzznmmn.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = "SplashDetailsLandscapeActivity";
    // 上下文对象
    public static SplashDetailsLandscapeActivity activity;
    // 开屏的父容器布局
    private FrameLayout mSplashContainer;
    // 广告位的参数
    private AdParams adParams;
    // 标识
    private boolean isForceMain = false;
    public static View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field points at the most recently created instance.
        activity = this;
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        //获取广告参数
        initLandscapeParams();
        //创建开屏广告对象，传入所需的参数。
        UnifiedVivoSplashAd splashAd = new UnifiedVivoSplashAd(activity, splashAdListener, adParams);
        //调用该方法，开始拉取开屏广告。
        splashAd.loadAd();
    }

    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(final View view) {
            // 拉取到了开屏广告，开屏的展示区域位于mSplashContainer布局
            adView = view;
            // A null view leaves the container unchanged, and removeAllViews keeps a repeated
            // ready call from stacking views.
            if (adView != null) {
                mSplashContainer.setVisibility(View.VISIBLE);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(adView);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            goToMainActivity();
        }

        @Override
        public void onAdSkip() {
            goToMainActivity();
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClick() {
        }
    };

    /**
     * 获取开屏广告横屏所需的广告参数
     */
    private void initLandscapeParams() {
        // The position id and the fetch timeout come from SettingSp, which falls back to the
        // literal defaults when a key is absent; the timeout's default is 3.
        String posId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_AD_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(posId);
        // 传入期望的超时时间
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));

        // 传入微信appid
        builder.setWxAppid("开发者自己的微信appid");

        //传入期望显示开屏的方向，2为横屏显示
        builder.setSplashOrientation(2);

        // 设置底价
        builder.setFloorPrice(15);

        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //是否强制跳转其他页面
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * Empty; loading happens in onCreate instead.
     */
    protected void loadAd() {

    }

    //结束开屏页面
    private void goToMainActivity() {
        // Only finishes this activity; nothing here starts another, so whatever lies beneath it in
        // the task comes back into view.
        this.finish();
    }

    @Override
    public void onBackPressed() {
        //禁用物理返回键
    }
}
