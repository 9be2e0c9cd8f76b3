/*
 * Gallery that moves one item per fling and can advance by itself on a timer. Flings become a
 * single left or right key step, and layout is skipped within 250 ms of a scroll so a drag is not
 * reset. startAutoScroll posts a self-repeating task that steps right and wraps to the first item,
 * and any touch stops it by clearing autoScroll.
 */
package com.cytezo.android.arch.view.image;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class SlowScrollGallery extends Gallery {
    private boolean autoScroll;
    private long lastScrollEvent;
    private Handler autoScrollHandler;

    public SlowScrollGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        // True when the finger moved rightwards, which shows content to the left.
        return e2.getX() > e1.getX();
    }

    public boolean isScrollingRight(MotionEvent e1, MotionEvent e2) {
        return e2.getX() < e1.getX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch ends auto scrolling before the Gallery handles the event.
        stopAutoScroll();

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Equal x positions count as rightward; returning true consumes the fling so the Gallery's
        // own momentum never runs and exactly one item moves.
        onKeyDown(
            (isScrollingLeft(e1, e2)) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT,
            null
        );

        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout passes within 250 ms of the last onScroll are skipped so they don't snap the
        // strip back during a drag.
        if (Math.abs(SystemClock.uptimeMillis() - lastScrollEvent) > 250) {
            super.onLayout(changed, l, t, r, b);
        }

        // Runs on every layout so unselected items are never dimmed.
        setUnselectedAlpha(1.0f);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastScrollEvent = SystemClock.uptimeMillis();

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void startAutoScroll(int millis) {
        // Intervals below 500 ms are raised to 500, e.g. 200 becomes 500.
        if (millis < 500) {
            millis = 500;
        }

        // A Handler built with no arguments binds to the calling thread's Looper, so this needs a
        // thread that has one.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        autoScrollHandler = new Handler();
        autoScroll = true;
        postDelayedScroll(millis, autoScrollHandler);
    }

    public void stopAutoScroll() {
        autoScroll = false;
    }

    private void postDelayedScroll(final int millis, final Handler handler) {
        handler.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    if (autoScroll) {
                        // The next tick is scheduled before stepping, so the chain continues until
                        // autoScroll is false; stopAutoScroll takes effect at the next tick.
                        postDelayedScroll(millis, handler);

                        int total = getCount();

                        if (total > 0) {
                            int current = getSelectedItemPosition();

                            // With three items the selection goes 0, 1, 2, then back to 0; with
                            // one item nothing moves.
                            if (current < (total - 1)) {
                                onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                            } else if (current != 0) {
                                setSelection(0, true);
                            }
                        }
                    }
                }
            },
            millis
        );
    }
}
