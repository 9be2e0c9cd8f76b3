package com.cytezo.android.utils.view;

import android.view.View;

import com.cytezo.android.R;

/**
 * A click listener that acts on one tap only: taps that follow the last one handled within the
 * single-tap interval are ignored, so a double tap does not start the same thing twice.
 */
public abstract class OnSingleTapListener implements View.OnClickListener {

    private long lastTapTime = 0;
    private Long intervalBetweenTaps;

    public abstract void onSingleTap(View view);

    @Override
    public final void onClick(View view) {
        if (intervalBetweenTaps == null) {
            intervalBetweenTaps = Long.valueOf(view.getContext().getResources().getInteger(R.integer.single_tap_interval_in_milliseconds));
        }
        long millis = System.currentTimeMillis();
        if (millis >= lastTapTime + intervalBetweenTaps) {
            lastTapTime = millis;
            onSingleTap(view);
        }
    }
}
