/*
 * Callback for a location lookup: one method takes the resulting LocationItem list, the other a
 * failure's Throwable.
 */
package com.cytezo.android.modules.search.data.location;

import com.cytezo.android.modules.propertysearch.presentation.ui.models.LocationItem;

import java.util.List;

public interface LocationItemResultListener {
    void handleLocations(List<LocationItem> locations);
    void handleFailure(Throwable error);
}
