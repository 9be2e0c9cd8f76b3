/*
 * Builds loading messages for property and branch searches from the Resources passed in at
 * construction. Each method starts from a default format, swaps it for a map-area or an "around"
 * format depending on the location kind, and fills in the location name. When the name is null or
 * empty it returns a fixed no-location string, and the chosen format goes unused.
 */
package com.cytezo.android.utils.helper.view;

import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.utils.StringUtil;

public class ResourceHelper {

    private Resources resources;

    public ResourceHelper(Resources resources) {
        this.resources = resources;
    }

    public String getPropertySearchLoadingMessage(SearchableLocation location) {
        String searchLoadingMessage = resources.getString(R.string.property_search_message);
        // location is dereferenced without a null check, so a null location throws
        // NullPointerException; the box check comes first, so it wins if both flags are set.
        if (location.isLatLongBox()) {
            searchLoadingMessage = resources.getString(R.string.property_search_message_map_area);
        } else if (location.isLatLongPoint()) {
            searchLoadingMessage = resources.getString(R.string.property_search_message_around);
        }
        if (!StringUtil.isNullOrEmpty(location.getName())) {
            // String.format uses the default locale and inserts the name into the chosen format's
            // placeholder.
            return String.format(searchLoadingMessage, location.getName());
        } else {
            return resources.getString(R.string.property_search_message_no_location);
        }
    }

    public String getBranchSearchLoadingMessage(SearchableLocation location) {
        String searchLoadingMessage = resources.getString(R.string.branch_search_message);
        // Null checks here let a null location fall through to the no-location message instead of
        // throwing.
        if (location != null && location.isLatLongBox()) {
            searchLoadingMessage = resources.getString(R.string.branch_search_message_map_area);
        } else if (location != null && location.isLatLongPoint()) {
            searchLoadingMessage = resources.getString(R.string.branch_search_message_around);
        }
        if (location == null || StringUtil.isNullOrEmpty(location.getName())) {
            return resources.getString(R.string.branch_search_message_no_location);
        } else {
            return String.format(searchLoadingMessage, location.getName());
        }
    }
}
