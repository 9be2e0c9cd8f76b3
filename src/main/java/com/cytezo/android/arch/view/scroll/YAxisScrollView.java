/*
 * A vertical scroll view that stops claiming a touch gesture once the gesture's total horizontal
 * travel exceeds its total vertical travel, so child views handle sideways swipes. Otherwise the
 * standard ScrollView interception decides.
 */
package com.cytezo.android.arch.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class YAxisScrollView extends ScrollView {
    private float xDistance;
    private float yDistance;
    private float lastX;
    private float lastY;

    public YAxisScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts from zero, so travel from earlier touches cannot tip the
                // comparison.
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Travel sums the absolute change between consecutive events. A move 30 px right
                // and then 30 px back counts as 60 px of horizontal travel, not 0.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Mostly horizontal gestures are left to the children
                if (xDistance > yDistance) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
