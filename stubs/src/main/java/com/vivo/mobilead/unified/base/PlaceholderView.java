/* Stand-in for an ad's picture: one solid colour at a fixed size, at most what its parent allows. */
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class PlaceholderView extends View {
    private final int width;
    private final int height;

    public PlaceholderView(Context context, int color, int width, int height) {
        super(context);
        setBackgroundColor(color);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Takes the ad off the screen. */
    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
