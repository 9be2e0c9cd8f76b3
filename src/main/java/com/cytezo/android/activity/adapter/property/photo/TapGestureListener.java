/*
 * Passes confirmed single taps on to an OnTapListener supplied at construction.
 */
package com.cytezo.android.activity.adapter.property.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final OnTapListener onTapListener;

    public TapGestureListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e){
        onTapListener.onTap(e);
        return true;
    }
    public interface OnTapListener{
        void onTap(MotionEvent motionEvent);
    }
}
