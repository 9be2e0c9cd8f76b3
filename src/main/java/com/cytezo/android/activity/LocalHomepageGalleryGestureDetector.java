/*
 * Turns a fling on the homepage banner gallery into a BannerCallback.onBannerSwiped call carrying
 * the direction and the position swiped from. The gallery decides the direction, and flings that
 * would move past either end are skipped.
 */
package com.cytezo.android.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.modules.localhomepage.presentation.BannerCallback;

public class LocalHomepageGalleryGestureDetector extends GestureDetector.SimpleOnGestureListener {

    private final SlowScrollGallery gallery;
    private final BannerCallback callback;

    public LocalHomepageGalleryGestureDetector(final BannerCallback callback, final SlowScrollGallery gallery) {
        this.gallery = gallery;
        this.callback = callback;
    }

    @Override
    public boolean onFling(final MotionEvent from, final MotionEvent to, final float velocityX, final float velocityY) {
        boolean scrollingRight = gallery.isScrollingRight(from, to);
        if (gallery.isScrollingLeft(from, to) || scrollingRight) {
            final int maxPosition = gallery.getAdapter().getCount() - 1;
            int selectedItemPosition = gallery.getSelectedItemPosition();
            // With 5 items, maxPosition is 4: a non-right fling at position 0 or a right fling at
            // position 4 reports nothing.
            if (!(selectedItemPosition == 0 && !scrollingRight) && !(selectedItemPosition == maxPosition && scrollingRight)) {
                callback.onBannerSwiped(scrollingRight, selectedItemPosition);
            }
        }
        // Returning false leaves the fling unconsumed.
        return false;
    }
}
