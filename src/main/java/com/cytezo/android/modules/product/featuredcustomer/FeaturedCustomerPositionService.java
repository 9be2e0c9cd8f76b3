/*
 * Places featured customer cards among paged search results. A page holds one chunk of results
 * plus the featured cards; the card count comes from the chunk size and two integer resources read
 * once at construction. The public methods map an adapter position to its page and to a featured
 * card's slot on that page. The chunk size is reread from LocalStore on every call and falls back
 * to a resource value if loading throws SerializationException.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.utils.exception.SerializationException;

public class FeaturedCustomerPositionService {
    private final int featuredCustomerIntervalIndex;
    private final int firstFeaturedCustomerIndex;
    private final Resources resources;
    private final LocalStore localStore;

    public FeaturedCustomerPositionService(final Resources resources, final LocalStore localStore) {
        this.resources = resources;
        this.localStore = localStore;
        featuredCustomerIntervalIndex = this.resources.getInteger(R.integer.featured_customer_interval_index);
        firstFeaturedCustomerIndex = this.resources.getInteger(R.integer.first_featured_customer_index);
    }

    public int getIndexOfFeaturedCustomerOnPage(final int currentIndex) {
        int numberOfSearchResultsOnPage = getPageStart(currentIndex + 1);
        // Example with chunk 20, first index 2 and interval 5: a page holds 20 + 22/5 = 24 cards.
        // For position 30, getPageStart(31) is 24 and (30 - 24) / 6 gives 1. The division is done
        // on ints, so it truncates before floor runs.
        return (int) Math.floor((currentIndex - numberOfSearchResultsOnPage) / (featuredCustomerIntervalIndex + 1));
    }

    public int getPageIndexForRowIndex(int adapterPosition) {
        return (int) Math.ceil(adapterPosition / getNumberOfCardsPerPage());
    }

    public int getNumberOfFeaturedCustomerCardsPerPage() {
        return (int) Math.floor((getChunkSize() + firstFeaturedCustomerIndex) / featuredCustomerIntervalIndex);
    }

    private int getPageStart(int currentIndex) {
        return (int) (Math.floor(currentIndex / getNumberOfCardsPerPage()) * getNumberOfCardsPerPage());
    }

    private int getChunkSize() {
        int chunkSize = resources.getInteger(R.integer.property_download_chunk_size);
        try {
            chunkSize = localStore.loadChunkSize();
        } catch (SerializationException e) {
            ErrorTracker.log(this, e);
        }
        return chunkSize;
    }

    private int getNumberOfCardsPerPage() {
        return getChunkSize() + getNumberOfFeaturedCustomerCardsPerPage();
    }
}
