/*
 * Immutable event that wraps one SearchableLocation. The location is set in the constructor and
 * returned unchanged by the getter.
 */
package com.cytezo.android.activity.fragment.search.event;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

/**
 * event sent whenever a location is selected
 */
public class OnSearchLocationSelectedEvent
{
    /**
     * The value is stored exactly as passed in, and null is not rejected.
     */
    private final SearchableLocation searchableLocation;

    public OnSearchLocationSelectedEvent(SearchableLocation searchableLocation)
    {
        this.searchableLocation = searchableLocation;
    }

    public SearchableLocation getSearchableLocation()
    {
        return searchableLocation;
    }
}
