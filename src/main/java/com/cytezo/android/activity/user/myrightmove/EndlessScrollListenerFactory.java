/*
 * Builds endless scroll listeners whose page and bottom callbacks forward to a
 * ScrollListenerDelegate. Both arguments are checked first, and a null one throws
 * IllegalArgumentException before any listener is created.
 */
package com.cytezo.android.activity.user.myrightmove;

import androidx.recyclerview.widget.LinearLayoutManager;

public class EndlessScrollListenerFactory {

    public EndlessScrollListener create(final LinearLayoutManager linearLayoutManager, final ScrollListenerDelegate delegate) {

        validateLinearLayoutManager(linearLayoutManager);
        validateDelegate(delegate);

        return new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The page number is dropped and the delegate gets a bare call, so any page
                // counting has to happen on the delegate's side.
                delegate.onLoadMore();
            }

            @Override
            public void onBottomReached() {
                delegate.onBottomReached();
            }
        };
    }

    private void validateDelegate(final ScrollListenerDelegate delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("The scroll listener delegate must not be null.");
        }
    }

    private void validateLinearLayoutManager(final LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager == null) {
            throw new IllegalArgumentException("The linear layout manager must not be null.");
        }
    }
}
