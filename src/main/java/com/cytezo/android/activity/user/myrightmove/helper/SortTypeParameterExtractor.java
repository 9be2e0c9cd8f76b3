/*
 * Turns a sort choice into the two request parameters sortType and sortOrder, returned in a new
 * mutable HashMap on every call.
 */
package com.cytezo.android.activity.user.myrightmove.helper;

import com.cytezo.android.modules.search.domain.SortType;

import java.util.HashMap;
import java.util.Map;

public class SortTypeParameterExtractor {

    public Map<String, Object> getSortTypeParams(SortType sortType) {
        Map<String, Object> map = new HashMap<>();

        // Switching on a null sortType throws NullPointerException, and a constant without a case
        // here leaves the map empty, so no sort parameters are sent.
        switch (sortType) {
            case PRICE_ASCENDING:
                map.put("sortType", "price");
                map.put("sortOrder", "asc");
                break;
            case PRICE_DESCENDING:
                map.put("sortType", "price");
                map.put("sortOrder", "desc");
                break;
            // For example, DATE_ASCENDING gives {sortType=dateSaved, sortOrder=asc}, while the
            // price cases use "price" as the sortType value.
            case DATE_ASCENDING:
                map.put("sortType", "dateSaved");
                map.put("sortOrder", "asc");
                break;
            case DATE_DESCENDING:
                map.put("sortType", "dateSaved");
                map.put("sortOrder", "desc");
                break;
        }

        return map;
    }
}
