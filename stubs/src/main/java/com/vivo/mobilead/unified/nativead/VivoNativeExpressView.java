/* Stand-in for the vivo ad SDK's native express view: an orange card. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.PlaceholderView;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends PlaceholderView {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context) {
        super(context, Color.rgb(240, 140, 20), 600, 300);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
