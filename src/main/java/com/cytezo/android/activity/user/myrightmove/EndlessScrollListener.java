/*
 * Scroll listener that requests the next page as the list nears its end. Scroll callbacks and
 * whole-adapter changes both run the same three steps: refresh the item count and last fully
 * visible position, request a page if none is loading, then report the bottom region. The loading
 * flag starts true, so no page is requested until resetLoading is called. After each request the
 * flag is set again, and it stays set until resetLoading clears it.
 */
package com.cytezo.android.activity.user.myrightmove;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.android.arch.view.recyclerview.AdapterDataObserverDelegate;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener implements AdapterDataObserverDelegate {

    private static final int DEFAULT_VISIBLE_ITEM_THRESHOLD = 5;

    private boolean loading = true;
    /**
     * Incremented before each onLoadMore call, so the first request passes page 2.
     */
    private int currentPage = 1;
    private int lastVisibleItemPosition;
    private int totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;

    public EndlessScrollListener(final LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updateState(recyclerView);
        loadMoreIfNeeded();
        hasTheBottomBeenReached();
    }

    public void resetLoading() {
        loading = false;
    }

    public abstract void onLoadMore(final int currentPage);
    public abstract void onBottomReached();

    @Override
    public void onAdapterChanged() {
        // Uses the RecyclerView remembered from the first scroll, which is null before any scroll;
        // updateState reads only the layout manager, so the counts still refresh.
        updateState(recyclerView);
        loadMoreIfNeeded();
        hasTheBottomBeenReached();
    }

    @Override
    public void onAdapterItemRangeChanged(final int startRange, final int numberOfItemsChanged) {

    }

    @Override
    public void onAdapterItemRangeInserted(final int startRange, final int numberOfItemsInserted) {

    }

    @Override
    public void onAdapterItemRangeRemoved(final int startRange, final int numberOfItemsRemoved) {

    }

    @Override
    public void onAdapterItemRangeMoved(final int fromRangeStart, final int toRangeStart, final int numberOfItemsMoved) {

    }

    private void updateState(final RecyclerView recyclerView) {
        totalItemCount = linearLayoutManager.getItemCount();
        lastVisibleItemPosition = this.linearLayoutManager.findLastCompletelyVisibleItemPosition();

        // Only the first RecyclerView is kept, and later arguments are ignored.
        if (this.recyclerView == null){
            this.recyclerView = recyclerView;
        }
    }

    private void hasTheBottomBeenReached() {
        // Fires on every pass inside the region, not just once. For example, 20 items with last
        // fully visible position 15 gives 5, which triggers. findLastCompletelyVisibleItemPosition
        // returns -1 when no item is fully visible, which makes the difference exceed the item
        // count.
        if(totalItemCount - lastVisibleItemPosition <= DEFAULT_VISIBLE_ITEM_THRESHOLD) {
            onBottomReached();
        }
    }

    private void loadMoreIfNeeded() {
        // Uses the same threshold as the bottom check; the loading test stops repeated requests
        // while a page is outstanding.
        if (!loading && totalItemCount - lastVisibleItemPosition <= DEFAULT_VISIBLE_ITEM_THRESHOLD) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

}
