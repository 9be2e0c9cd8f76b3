package com.cytezo.android.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cytezo.android.R;

/**
 * A spinner whose drop-down opens once per tap: taps that follow the last one handled within the
 * single-tap interval are ignored.
 */
public class SingleTapSpinner extends AppCompatSpinner {

    private long lastTapTime = 0;

    public SingleTapSpinner(Context context) {
        super(context);
    }

    public SingleTapSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleTapSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long interval = getResources().getInteger(R.integer.single_tap_interval_in_milliseconds);
        long millis = System.currentTimeMillis();
        if (millis < lastTapTime + interval) {
            return true;
        }
        lastTapTime = millis;
        return super.performClick();
    }
}
