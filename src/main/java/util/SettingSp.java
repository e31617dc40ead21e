/*
 * Reads string and int settings from the app's private "settings" preferences through one shared
 * instance.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.eclass.union.ecunionsdkdemo.GameMainActivity;

/**
 * 应用的设置，保存在 SharedPreferences "settings" 中；没有设置的键返回默认值
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * Fetched on each read from GameMainActivity.mGameMainActivity, which is null until that
     * activity's onCreate runs; any read before then throws NullPointerException.
     */
    private SharedPreferences preferences() {
        return GameMainActivity.mGameMainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }
}
