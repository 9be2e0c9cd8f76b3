package com.cytezo.android.activity.search;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

/**
 * performSearch takes the chosen location plus a flag asking for the search to run even when it
 * otherwise might not.
 */
public interface SearchListener {

    /**
     *  Performs a new search with the specified location.
     *
     * @param searchableLocation the new location to search.
     * @param forceSearch whether the search should be forced.
     */
    void performSearch(SearchableLocation searchableLocation, boolean forceSearch);

    void resetSearch();

    void resetSearchForSort();

}
