package com.cytezo.android.activity.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.android.R;

/**
 * A Listener class for a RecyclerView to be used in case of endless pagination. To use it define it
 * to the recyclerView and implement {@link #onBottomReached()} in order to do the desired actions.
 */
@Deprecated
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    // How many items before the end of the list the next page starts loading.
    private int visibleThreshold;
    /**
     * Recomputed on every scroll callback. These are not reliable between calls.
     */
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;
    private int currentPage = 1;

    private LinearLayoutManager linearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    /**
     * Listens for scroll event, and calls {@link #onLoadMore(int)} and {@link #onBottomReached()}
     * when either is reached.
     *
     * @param recyclerView whose scrolling event we need to listen to
     * @param dx horizontal scroll
     * @param dy vertical scroll
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Read from resources on every scroll rather than cached.
        visibleThreshold = recyclerView.getResources()
                .getInteger(R.integer.scroll_listener_visible_threshold);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = linearLayoutManager.getItemCount();
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        // A rise in the item count marks the pending page as arrived. If the count stays the same
        // or drops, loading stays true until resetLoading is called. With an empty list and an
        // initial previousTotal of 0, loading stays true, so no page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 40 items, 10 visible, first visible 27, threshold 5. Since 30 <= 32, onLoadMore
        // fires. currentPage starts at 1, so the first request is for page 2.
        if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }

        // It's really the end of the list
        if (totalItemCount - visibleItemCount <= (firstVisibleItem)) {
            // Fires on every scroll event while the last item is in view, not once. It can fire in
            // the same call as onLoadMore.
            onBottomReached();
        }
    }

    /**
     * Set the flag to false. When new items are loaded we should set the flag again, so that when
     * needed we can load again.
     */
    public void resetLoading() {
        // Lets onLoadMore fire again even when no items were added. previousTotal is left
        // unchanged.
        loading = false;
    }

    /**
     * Action which should be performed when close to the end of the list.
     */
    public abstract void onLoadMore(int currentPage);

    /**
     * Action which should be performed when on the end of the list.
     */
    public abstract void onBottomReached();
}
