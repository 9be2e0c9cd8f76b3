/*
 * Callback for type-ahead results: one method receives the matching LocationItem list, the other
 * the Throwable of an error.
 */
package com.cytezo.android.modules.search.data.location;

import com.cytezo.android.modules.propertysearch.presentation.ui.models.LocationItem;

import java.util.List;

public interface TypeAheadResultListener {

    void handleTypeAheadResult(List<LocationItem> results);

    void handleError(Throwable throwable);

}
