package com.cytezo.android.activity.search;

/**
 * A callback for infinite scrolling.
 */
public interface InfiniteScrollListener {

    /**
     * No arguments are passed. The implementer keeps its own paging state.
     */
    void onLoadPositionReached();

    void onResultLimitReached();
}
