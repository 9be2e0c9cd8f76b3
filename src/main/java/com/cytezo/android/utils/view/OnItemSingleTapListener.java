/*
 * Drops repeated item clicks that arrive within a configured interval of the last accepted click.
 * onItemClick is final, so the filtering cannot be bypassed. Subclasses receive only the accepted
 * clicks through onItemSingleTap.
 */
package com.cytezo.android.utils.view;

import android.view.View;
import android.widget.AdapterView;

import com.cytezo.android.R;

public abstract class OnItemSingleTapListener implements AdapterView.OnItemClickListener {

    private long lastTapTime = 0;
    private Long intervalBetweenTaps;

    public abstract void onItemSingleTap(AdapterView<?> parent, View view, int position, long id);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (intervalBetweenTaps == null) {
            // The interval is read lazily on the first click because a Context is available only
            // through the clicked view.
            intervalBetweenTaps = Long.valueOf(view.getContext().getResources().getInteger(R.integer.single_tap_interval_in_milliseconds));
        }
        long millis = System.currentTimeMillis();
        // With a 500 ms interval and an accepted tap at time 1000, a click at 1400 is ignored and
        // a click at 1500 passes. Only accepted clicks move lastTapTime forward.
        if (millis >= lastTapTime + intervalBetweenTaps) {
            lastTapTime = millis;
            onItemSingleTap(parent, view, position, id);
        }
    }
}
