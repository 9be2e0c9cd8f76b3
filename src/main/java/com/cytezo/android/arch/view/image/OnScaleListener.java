package com.cytezo.android.arch.view.image;

import android.view.View;

/**
 * Scale listener to implement zooming feature
 *
 */
public interface OnScaleListener {

    /**
     * Called with the view being zoomed and its scale factor.
     */
    void onScale(View scaledView, float scaleFactor);
}
