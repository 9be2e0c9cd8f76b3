/*
 * Callback told which SortType the user has just chosen.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.modules.search.domain.SortType;

public interface PropertySortListener {
    void onPropertySort(SortType sortType);
}
