/*
 * Loads one native express ad on request and shows it centered over the game's shared root layout,
 * inside a wrap-content FrameLayout created for each ad. loadAd enters initAd, which tears down
 * any earlier ad view and starts an SDK request. The SDK then drives the flow through
 * mNativeAdListener: onAdReady wraps the view and posts its attachment to root, and a click or
 * close runs destroy, which posts removal of the current container. The container and view fields
 * are shared by these callbacks, so each newly ready ad detaches the previous container before
 * replacing it.
 */
package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdAlertConfirm {
    private static  String TAG;

    private FrameLayout container = null;
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    private GameMainActivity appActivity;
    private VivoNativeExpressView nativeExpressView;


    public NativeAdAlertConfirm(GameMainActivity activity) {
        Log.v(TAG,"NativeAdAfterStage ");
        appActivity=activity;
    }

    private void initAd() {
        Log.v(TAG,"initAd ");
        // Destroys the previous ad view and empties its container before the next request. The
        // emptied container stays in root until destroy or the next onAdReady detaches it.
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            if(container!=null){container.removeAllViews();}
        }
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_AD_POSITION_ID");
        // 传入期望的视频播放策略参数
        builder.setVideoPolicy(2);
        // 创建信息流模版对象，传入所需的 Activity Context 和 广告加载接口监听器。
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), mNativeAdListener);
        // 主动发起拉取广告请求。
        mNativeAdvanceAd.loadAd();
    }


    /**
     * One listener serves every request made through initAd, so callbacks from any of them update
     * the same container and nativeExpressView fields.
     */
    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdClick(VivoNativeExpressView nativeExpressView) {
            // A click dismisses the ad the same way a close does. destroy only detaches the
            // container, and the ad view itself is destroyed on the next initAd.
            destroy();
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeExpressView) {
            destroy();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e("NativeAdAlertConfirm","000000"+vivoAdError.toString());
        }

        @Override
        public void onAdReady(VivoNativeExpressView view) {
            // 信息流广告渲染完成，可以对广告样式进一步控制
            nativeExpressView=view;
            nativeExpressView.setMediaListener(mediaListener);
            // The old container is detached before the field is overwritten; otherwise it would
            // stay in root with nothing left referencing it for removal.
            if(container != null){
                container.removeAllViews();
                GameMainActivity.root.removeView(container);
            }
            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            container.addView(view, layoutParams);

            // The add is posted to root's message queue, so it runs on the UI thread after this
            // callback returns. By then a later ready ad may have replaced the container and
            // posted its own add, so only a container not yet in root is added.
            GameMainActivity.root.post(new Runnable() {
                @Override
                public void run() {
                    if (container.getParent() == null) {
                        GameMainActivity.root.addView(container);
                    }
                }
            });
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeExpressView) {
        }

    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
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
            Log.e("NativeAdAlertConfirm--",error.toString());
        }

        @Override
        public void onVideoCached() {

        }
    };

    /**
     * The runnable reads the container field when it runs on the UI thread, so it removes
     * whichever container is current then, not necessarily the one shown when destroy was called.
     */
    protected void destroy() {
        GameMainActivity.root.post(new Runnable() {
            @Override
            public void run() {
                if(container != null){
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    GameMainActivity.root.removeView(container);
                }
            }
        });
    }
    /**
     * Each call starts a fresh request and destroys any ad view shown by an earlier one.
     */
    public void loadAd() {
        initAd();
    }

}
