/*
 * Holds the outcome of a current-location lookup; each constructor sets one of the two fields and
 * leaves the other null.
 */
package com.cytezo.android.activity.fragment.location.event;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

/**
 * Result of a current searchable location lookup: either the location found or the failure reason
 */
public class CurrentSearchableLocationResult {
    private SearchableLocation searchableLocation;
    private LocationSearchFailureReason failureReason;

    public CurrentSearchableLocationResult(SearchableLocation searchableLocation) {
        this.searchableLocation = searchableLocation;
    }

    public CurrentSearchableLocationResult(LocationSearchFailureReason failureReason) {
        this.failureReason = failureReason;
    }

    public SearchableLocation getSearchableLocation() {
        return searchableLocation;
    }

    public LocationSearchFailureReason getFailureReason() {
        return failureReason;
    }

    /**
     * Only failureReason decides this, so a result built with a null reason counts as success with
     * a null location.
     */
    public boolean isFailure() {
        return failureReason != null;
    }
}
