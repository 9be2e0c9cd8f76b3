/*
 * Orders saved properties by shortlist date or by price, using a SortType fixed at construction. A
 * null sort type, and any type other than the three named cases, falls back to highest price
 * first.
 */
package com.cytezo.android.modules.savedproperty;

import com.cytezo.android.modules.search.domain.SortType;

import java.util.Comparator;

public class SavedPropertyDtoComparator implements Comparator<SavedPropertyDto> {

    private final SortType sortType;

    public SavedPropertyDtoComparator(SortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(SavedPropertyDto savedPropertyDto, SavedPropertyDto otherSavedPropertyDto) {
        // Null sort type means price descending; the switch below would throw on null.
        if (sortType == null) {
            return sortPriceDescending(savedPropertyDto, otherSavedPropertyDto);
        }
        switch (sortType) {
            case DATE_ASCENDING:
                // The date orders need dateShortlisted set on both items, or Date.compareTo throws
                // NullPointerException.
                return savedPropertyDto.getDateShortlisted().compareTo(otherSavedPropertyDto.getDateShortlisted());
            case DATE_DESCENDING:
                return otherSavedPropertyDto.getDateShortlisted().compareTo(savedPropertyDto.getDateShortlisted());
            case PRICE_ASCENDING:
                return Long.valueOf(savedPropertyDto.getPrice()).compareTo(Long.valueOf(otherSavedPropertyDto.getPrice()));
            case PRICE_DESCENDING:
            default:
                return sortPriceDescending(savedPropertyDto, otherSavedPropertyDto);
        }

    }

    public SortType getSortType() {
        return sortType;
    }

    /**
     * Swaps the operands to reverse the order. For prices 300000 and 250000, 250000 compared with
     * 300000 is negative, so the 300000 item sorts first.
     */
    private int sortPriceDescending(SavedPropertyDto savedPropertyDto, SavedPropertyDto otherSavedPropertyDto) {
        return Long.valueOf(otherSavedPropertyDto.getPrice()).compareTo(Long.valueOf(savedPropertyDto.getPrice()));
    }
}
