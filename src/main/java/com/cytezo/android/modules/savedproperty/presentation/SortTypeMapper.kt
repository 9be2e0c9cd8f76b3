/*
 * Maps domain sort orders to UI sort options and back; neither when has an else branch, so each
 * new sort value must be added to both.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.domain.savedproperty.SavedPropertySort

class SortTypeMapper {

    /**
     * The price and listed sorts build a new UI instance on every call, while the saved sorts
     * reuse single objects.
     */
    fun mapToSortTypeUi(sortType: SavedPropertySort): SortTypeUi = when (sortType) {
        SavedPropertySort.PriceAscending -> SortTypeUi.LowestPrice()
        SavedPropertySort.PriceDescending -> SortTypeUi.HighestPrice()
        SavedPropertySort.NewestSaved -> SortTypeUi.NewestSaved
        SavedPropertySort.OldestSaved -> SortTypeUi.OldestSaved
        SavedPropertySort.NewestListed -> SortTypeUi.NewestListed()
        SavedPropertySort.OldestListed -> SortTypeUi.OldestListed()
    }

    /**
     * Matches on type, so any instance of a UI class maps the same way whatever its properties
     * hold.
     */
    fun mapToSavedPropertySort(sortTypeUi: SortTypeUi): SavedPropertySort = when (sortTypeUi) {
        is SortTypeUi.LowestPrice -> SavedPropertySort.PriceAscending
        is SortTypeUi.HighestPrice -> SavedPropertySort.PriceDescending
        is SortTypeUi.NewestSaved -> SavedPropertySort.NewestSaved
        is SortTypeUi.OldestSaved -> SavedPropertySort.OldestSaved
        is SortTypeUi.NewestListed -> SavedPropertySort.NewestListed
        is SortTypeUi.OldestListed -> SavedPropertySort.OldestListed
    }
}
