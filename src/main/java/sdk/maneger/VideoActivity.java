/*
 * Loads a rewarded video and reports its outcome to the Cocos2d-x script layer. loadVideo reads
 * the position id from settings, builds the ad with a listener and starts loading. As soon as the
 * SDK reports the ad ready, the listener shows it, so a load call also shows the ad. The reward
 * and close callbacks evaluate the script's global functions on the GL thread, and a failure shows
 * a toast. showVid is a separate path that shows a held ad once and then drops the reference.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import util.SettingSp;

public class VideoActivity extends Activity
{
    public static  AdParams.Builder builder;
    /**
     * Holds the most recent ad. onAdReady shows it only while it is non-null, and showVid clears
     * it after showing.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;                //激励视频对象
    public static boolean isShow = false;                               //激励视频状态
    public static View AdView;
    public static SurfaceView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public static void loadVideo()
    {
        // Falls back to the literal default id when the setting key is absent.
        String posId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_REWARD_VIDEO_POSITION_ID");
        builder = new AdParams.Builder(posId);
        builder.setWxAppid("开发者自己的微信appid");
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(GameMainActivity.mGameMainActivity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onRewardVerify() {
                // Cocos2d-x script calls must run on the GL thread. The SDK verifies the reward
                // before it closes the ad, so the award is evaluated before the close handler.
                GameMainActivity.mGameMainActivity.runOnGLThread(new Runnable()
                {
                    @Override public void run()
                    {
                        Cocos2dxJavascriptJavaBridge.evalString("g_RewardVideoAward();");
                    }
                });
            }

            @Override
            public void onAdClose() {
                // A video closed before its reward still ends in the script.
                GameMainActivity.mGameMainActivity.runOnGLThread(new Runnable()
                {
                    @Override public void run()
                    {
                        Cocos2dxJavascriptJavaBridge.evalString("g_onRewardVideoClose();");
                    }
                });
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Toast.makeText(GameMainActivity.mGameMainActivity, "视频加载失败...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdReady() {
                // Reads the static field, so if showVid has already shown and cleared the ad,
                // nothing is shown a second time here.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(GameMainActivity.mGameMainActivity);
                }
            }
        });
        mVivoVideoAd.loadAd();
        mVivoVideoAd.setMediaListener(mediaListener);
    }
    /**
     * Every callback is empty, so the reward and the close reach the game only through the ad
     * listener in loadVideo.
     */
    public static MediaListener mediaListener = new MediaListener() {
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
     * Shows the held ad at most once. The reference is cleared right after showAd, so a second
     * call without a new loadVideo shows the failure toast.
     */
    public static void showVid() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(GameMainActivity.mGameMainActivity);
            mVivoVideoAd = null;
        } else {
            Toast.makeText(GameMainActivity.mGameMainActivity, "视频加载失败...", Toast.LENGTH_SHORT).show();
        }
    }

}
