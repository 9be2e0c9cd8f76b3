/*
 * Event carrying one SearchableLocation, stored as passed to the constructor and returned
 * unchanged by its getter, null included.
 */
package com.cytezo.android.activity.fragment.location.event;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

/**
 * Carries a location search result
 */
public class OnLocationSearchResultEvent {

    private SearchableLocation searchableLocation;

    public OnLocationSearchResultEvent(SearchableLocation searchableLocation) {
        this.searchableLocation = searchableLocation;
    }

    public SearchableLocation getSearchableLocation() {
        return searchableLocation;
    }
}
