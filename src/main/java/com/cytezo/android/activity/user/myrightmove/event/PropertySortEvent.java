/*
 * Immutable event carrying the sort order chosen for a property list. The SortType is stored as
 * given, including null.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import com.cytezo.android.modules.search.domain.SortType;

public class PropertySortEvent {

    private final SortType sortType;

    public PropertySortEvent(final SortType sortType) {
        this.sortType = sortType;
    }

    public SortType getSortType() {
        return sortType;
    }
}
