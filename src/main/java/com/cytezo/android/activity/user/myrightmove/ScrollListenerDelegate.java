/*
 * Two callbacks a list's scroll listener hands off to: load more, and bottom reached.
 */
package com.cytezo.android.activity.user.myrightmove;

public interface ScrollListenerDelegate {

    void onLoadMore();

    void onBottomReached();
}
