/*
 * Hosts the Cocos2d-x game and, when created, publishes itself, its frame layout and a native ad
 * alert through static fields for other code to reach, starts the ad manager, then opens the
 * splash activity over the game.
 */
package com.eclass.union.ecunionsdkdemo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sdk.maneger.AdsManager;
import sdk.maneger.NativeAdAlertConfirm;
import sdk.maneger.SplashDetailsLandscapeActivity;

/**
 * 游戏主界面：引擎的画面所在的 Activity，广告都加到 root 上
 */
public class GameMainActivity extends Cocos2dxActivity {
    public static GameMainActivity mGameMainActivity;

    public static FrameLayout root;

    public static NativeAdAlertConfirm nativeAdAlertConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are set before AdsManager.adsInit and the splash start, so they are already
        // in place when those run.
        mGameMainActivity = this;
        root = mFrameLayout;
        nativeAdAlertConfirm = new NativeAdAlertConfirm(this);
        AdsManager.adsInit();
        //开屏广告盖在游戏上，结束后回到游戏
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
    }

    public String GetTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
