/*
 * Supplies sample filter-screen states to Compose previews, each pairing a FilterStateUi with a
 * FilterDialogStateUi. The six pairs are a fully populated Sale search, a fully populated Rent
 * search, a Sold search, and the same Sold search again with the dialog active. They end with the
 * Loading state and a Sale for a drawn area. Price, radius, bedroom and similar choices are passed
 * as string resource ids, not raw numbers. A preview that uses this provider renders once per
 * pair, in sequence order.
 */
package com.cytezo.filter.filter.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterDialogStateUi
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.ShowOptionUi
import com.cytezo.filter.filter.presentation.lengthOfLetOptions
import com.cytezo.filter.filter.presentation.soldTenureOptions

/**
 * Internal, so only code in this module can name it. The Pair type must match the parameter type
 * of any preview function that uses this provider. The two Sold samples are identical, so the
 * dialog state is the only difference between those two renders.
 */
internal class FiltersScreenPreviewParameterProvider :
    PreviewParameterProvider<Pair<FilterStateUi, FilterDialogStateUi>> {
    /**
     * Built in a getter, so each read creates a new sequence and reads lengthOfLetOptions and
     * soldTenureOptions again. keys.last() and keys.first() take the ends of each map's iteration
     * order and throw NoSuchElementException if that map is empty. In the Rent sample, emptySet()
     * is passed by position after named arguments. Kotlin accepts this only while it sits in its
     * declared parameter slot, so reordering Rent's parameters changes which field it fills. The
     * last Sale sets only locationName and isDrawnArea and leaves every other field at its
     * default.
     */
    override val values: Sequence<Pair<FilterStateUi, FilterDialogStateUi>>
        get() = sequenceOf(
        Pair(
            FilterStateUi.Sale(
                locationName = "London",
                searchRadius = R.string.filter_radius_fifteen_miles,
                minPrice = R.string.filter_price_100000,
                maxPrice = R.string.filter_price_1000000,
                minBedrooms = R.string.filter_beds_one,
                maxBedrooms = R.string.filter_beds_three,
                minBathrooms = R.string.filter_baths_three,
                maxBathrooms = R.string.filter_baths_three,
                selectedPropertyTypes = setOf(
                    R.string.filter_property_type_detached,
                    R.string.filter_property_type_bungalow
                ),
                selectedTenureTypes = setOf(R.string.filter_tenure_freehold),
                otherFiltersSet =
                    setOf(R.string.filter_garden, R.string.filter_parking),
                hasBeenOnMarket = false,
                addedOn = R.string.filter_added_last_24_hours,
                newHomes = ShowOptionUi.OnlyShow,
                shake = ShowOptionUi.OnlyShow,
                buyToLetOnly = ShowOptionUi.DontShow,
                retirement = ShowOptionUi.OnlyShow,
                mustHaveIdList = setOf("garden", "garage"),
                isAppliedAnyFiltersOrHasNativeStores = true,
            ),
            FilterDialogStateUi.Inactive
        ),
        Pair(
            FilterStateUi.Rent(
                locationName = "Manchester",
                searchRadius = R.string.filter_radius_this_area,
                minPrice = R.string.filter_price_500_pcm,
                maxPrice = R.string.filter_price_1500_pcm,
                minBedrooms = R.string.filter_beds_one,
                maxBedrooms = R.string.filter_beds_three,
                minBathrooms = R.string.filter_baths_three,
                maxBathrooms = R.string.filter_baths_three,
                lengthOfLet = lengthOfLetOptions.keys.last(),
                selectedPropertyTypes = setOf(
                    R.string.filter_property_type_detached,
                    R.string.filter_property_type_bungalow
                ),
                otherFiltersSet =
                    setOf(R.string.filter_garden, R.string.filter_parking),
                furnishedSelectedList = setOf(R.string.filter_furnish_type_furnished),
                hasBeenOnMarket = true,
                addedOn = R.string.filter_added_last_14_days,
                newHomes = ShowOptionUi.OnlyShow,
                shakeRent = ShowOptionUi.Show,
                retirementRent = ShowOptionUi.DontShow,
                emptySet(),
                isAppliedAnyFiltersOrHasNativeStores = false
            ),
            FilterDialogStateUi.Inactive
        ),
        Pair(
            FilterStateUi.Sold(
                locationName = "Birmingham",
                searchRadius = R.string.filter_radius_five_miles,
                dateSold = R.string.filter_date_sold_last_fifteen_years,
                propertyType = R.string.filter_property_type_bungalow,
                tenureType = soldTenureOptions.keys.first()
            ),
            FilterDialogStateUi.Inactive
        ),
        Pair(
            FilterStateUi.Sold(
                locationName = "Birmingham",
                searchRadius = R.string.filter_radius_five_miles,
                dateSold = R.string.filter_date_sold_last_fifteen_years,
                propertyType = R.string.filter_property_type_bungalow,
                tenureType = soldTenureOptions.keys.first()
            ),
            FilterDialogStateUi.Active
        ),
        Pair(
            FilterStateUi.Loading,
            FilterDialogStateUi.Inactive
        ),
        Pair(
            FilterStateUi.Sale(
                locationName = "Untitled drawn area",
                isDrawnArea = true
            ),
            FilterDialogStateUi.Inactive
        )
    )
}
