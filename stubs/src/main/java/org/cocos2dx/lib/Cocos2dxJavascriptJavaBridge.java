/*
 * Stand-in for the Cocos2d-x script bridge: there is no script engine here, so it logs the script
 * it was given, and a run shows what the game was asked to do.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString " + script);
    }
}
