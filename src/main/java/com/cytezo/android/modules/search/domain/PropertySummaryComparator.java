/*
 * Orders property summaries for a chosen SortType: distance ascending, price ascending, date
 * ascending or descending, and price descending for any other type. Descending date order swaps
 * the arguments rather than negating the result.
 */
package com.cytezo.android.modules.search.domain;

import java.util.Comparator;

public class PropertySummaryComparator implements Comparator<PropertySummary> {

    private SortType sortType;

    public PropertySummaryComparator(SortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(PropertySummary first, PropertySummary second) {
        int result;
        switch (sortType) {
            case DISTANCE_ASCENDING:
                result = first.getDistance().compareTo(second.getDistance());
                break;
            case PRICE_ASCENDING:
                result = Long.valueOf(first.getPrice()).compareTo(second.getPrice());
                break;
            case DATE_ASCENDING:
                result = compareByDate(first, second);
                break;
            case DATE_DESCENDING:
                result = compareByDate(second, first);
                break;
            default:
                result = Long.valueOf(second.getPrice()).compareTo(first.getPrice());
                break;
        }
        return result;
    }

    /**
     * Uses the first date source that both summaries have: the inherited user update date, then
     * sortDate, then updateDate. Sources are never mixed, so if only one has a user update date,
     * both fall back to sortDate.
     */
    private int compareByDate(PropertySummary first, PropertySummary second) {
        if (first.getUserUpdateDate() != null && second.getUserUpdateDate() != null) {
            return first.getUserUpdateDate().compareTo(second.getUserUpdateDate());
        } else if (first.getSortDate() != null && second.getSortDate() != null) {
            return first.getSortDate().compareTo(second.getSortDate());
        } else {
            return first.getUpdateDate().compareTo(second.getUpdateDate());
        }
    }

}
