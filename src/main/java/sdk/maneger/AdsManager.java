/*
 * Central static dispatcher for ads in the game. sendAds records the requested type and index and
 * queues a message whose what value JniAdsHandler maps back onto an ADS_TYPE constant, calling the
 * matching show method. adsInit must run first: it sets context and handler, enables the
 * IsjsShowVideo gate when GetTime() is non-empty, and schedules the first oppenBanner after 90
 * seconds. oppenBanner then reschedules itself, and boolean flags make successive calls alternate
 * between ad kinds.
 */
package sdk.maneger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;

import java.lang.ref.WeakReference;

/**
 * 在这里统一广告出现的逻辑处理
 */
public class AdsManager {
    public static final int MSG_TYPE_ADS = 0;

    /**
     * Set by adsInit to the game activity and used to start the store intent.
     */
    public static Context context;

    /**
     * AdsType and AdsIndex record the last request from sendAds, made before its message is
     * queued; AdsIndex is -1 until the first call.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;

    /**
     * Null until adsInit runs, so sendAds before that throws NullPointerException.
     */
    public static Handler handler;

    /**
     * Main-looper handler whose queue holds the single pending banner rotation posted by
     * oppenBanner.
     */
    private static final Handler bannerHandler = new Handler(Looper.getMainLooper());

    public static  int AdsIndex=-1;

    public static int isShowChapde=0;
    /**
     * While IsjsShowVideo is true, each oppenBanner call flips isShowVideo, and newchap flips on
     * every other call. Starting from true/true the calls give: native alert, native alert,
     * banner, native alert, then the cycle repeats.
     */
    public static boolean isShowBanner=true;
    public static boolean isShowVideo=true;

    /**
     * Flipped only in oppenADS_PLAQUE's second branch, choosing between the native banner and the
     * video interstitial.
     */
    public static boolean IsShowReaVideo=false;


    /**
     * Shared by oppenADS_PLAQUE and oppenADS_Full_VIDEO, so a call to either advances the same
     * alternation.
     */
    public static boolean isShowchap=false;//关卡插屏交替
    /**
     * Gates the rotation in oppenBanner, oppenADS_PLAQUE and oppenADS_Full_VIDEO, and the
     * 15-second banner teardown; only adsInit sets it true.
     */
    public static boolean IsjsShowVideo=false;


    public static boolean newchap=true;


    public static boolean ishowvivocp=true;

    public static class JniAdsHandler extends Handler {

        WeakReference<GameMainActivity> mActivity;

        JniAdsHandler(GameMainActivity activity) {
            mActivity = new WeakReference<GameMainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what is used as an index into values(), so a value outside 0 to 6 throws
            // ArrayIndexOutOfBoundsException.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                // Uses the static context set by adsInit. If no app handles the market: scheme,
                // startActivity throws ActivityNotFoundException.
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.example.game"));
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The handler was created without a Looper argument, so handleMessage runs on the thread that
     * called adsInit, whatever thread calls this. An out-of-range type fails at the values()
     * lookup before any message is sent.
     */
    public static void sendAds(int type, int index) {
        Message msg = new Message();
        msg.what = type;
        AdsType = ADS_TYPE.values()[type];
        AdsIndex=index;
        handler.sendMessage(msg);
    }



    /**
     * Constants are addressed by ordinal in sendAds and handleMessage; for example type 4 is
     * ADS_FIVESTAR. Inserting or reordering a constant changes what each number means.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }

    public static void adsInit() {
        context = GameMainActivity.mGameMainActivity;
        handler = new JniAdsHandler((GameMainActivity) context);
        // IsjsShowVideo turns true only when GetTime() is non-empty. Otherwise the rotation
        // methods below do nothing except reschedule.
        if(!GameMainActivity.mGameMainActivity.GetTime().equals("")&&!GameMainActivity.mGameMainActivity.GetTime().equals("")&&
                !GameMainActivity.mGameMainActivity.GetTime().equals("")&&!GameMainActivity.mGameMainActivity.GetTime().equals("")){
            Log.e("2023-------","11111111111");
            IsjsShowVideo = true;
        }


        // Posted on a fresh main-looper handler, not bannerHandler, so the
        // removeCallbacksAndMessages in oppenBanner does not cancel this first call.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oppenADS_VIDEO", "readyshow");
                oppenBanner();
            }
        }, 90000);
    }


    public static void oppenBanner() {
        Log.e("oppenBanner", "1");
        if(IsjsShowVideo){
            if(isShowVideo){
                isShowVideo=false;
                if(newchap){
                    newchap=false;
                    // Posting to the root view runs loadAd on the UI thread. The null check
                    // happens when the runnable runs, not when it is posted.
                    GameMainActivity.root.post(new Runnable() {
                        @Override
                        public void run() {
                            if(GameMainActivity.nativeAdAlertConfirm!=null){
                                GameMainActivity.nativeAdAlertConfirm.loadAd();
                            }
                        }
                    });
                }else{
                    newchap=true;
                    BannerAdActivity.showBanner();
                }
            }else{
                isShowVideo=true;
                GameMainActivity.root.post(new Runnable() {
                    @Override
                    public void run() {
                        if(GameMainActivity.nativeAdAlertConfirm!=null){
                            GameMainActivity.nativeAdAlertConfirm.loadAd();
                        }

                    }
                });
            }
        }
        // 重新安排下一次展示；先取消已安排的那次，只留一条定时链
        bannerHandler.removeCallbacksAndMessages(null);
        // The next run is 55512 ms after the latest call, whether that call came from this timer
        // or from an ADS_OPEN_BANNER message.
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oppenADS_VIDEO", "readyshow");
                oppenBanner();
            }
        }, 55512);
    }

    /**
     * Closing the banner only logs; no banner view is removed here.
     */
    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER","1");
    }

    public static void oppenADS_CLOSE_NATIVE() {
    }

    /**
     * With both flags starting false, successive calls give: video interstitial, native alert,
     * native banner, native alert, then the cycle repeats.
     */
    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE", "1");
        if(IsjsShowVideo){
            if(isShowchap){
                isShowchap=false;
                GameMainActivity.root.post(new Runnable() {
                    @Override
                    public void run() {
                        if(GameMainActivity.nativeAdAlertConfirm!=null){
                            GameMainActivity.nativeAdAlertConfirm.loadAd();
                        }
                    }
                });
            }else{
                isShowchap=true;
                if(IsShowReaVideo){
                    IsShowReaVideo=false;
                    NativeBannerAd.LoadNativBannerAd();
                }else{
                    IsShowReaVideo=true;
                    VideoInterstitialAd.show();
                }
            }
        }

    }

    public static void isshowFullVIDEO(){

    }

    public static void isshowchaping(){

    }

    public static void oppenADS_NATIVE() {

    }

    public static void oppenADS_NATIVEBig() {

    }

    public static void oppenADS_NATIVEsmall() {

    }

    public static void play233FullVideo(){



    }

    public static void play233Reaward(){


    }
    public static void play233chaping(){

    }
    public static void oppenADS_VIDEO() {
        //展示激励广告
        Log.e("oppenADS_VIDEO","1");
        // Always loads the rewarded video 100 ms later on the main looper, ignoring every flag, so
        // it runs on the UI thread even when called from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoActivity.loadVideo();
            }
        }, 100);

    }

    /**
     * Alternates between the native alert and the video interstitial on the shared isShowchap
     * flag; this alternation also runs only while IsjsShowVideo is true.
     */
    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_Full_VIDEO","1");
        if(IsjsShowVideo){
            if(isShowchap){
                isShowchap=false;
                GameMainActivity.root.post(new Runnable() {
                    @Override
                    public void run() {
                        if(GameMainActivity.nativeAdAlertConfirm!=null){
                            GameMainActivity.nativeAdAlertConfirm.loadAd();
                        }
                    }
                });
            }else{
                isShowchap=true;
                VideoInterstitialAd.show();
            }
        }

    }
}
