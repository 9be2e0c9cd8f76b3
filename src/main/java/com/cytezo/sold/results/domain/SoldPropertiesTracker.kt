/*
 * Sends analytics events for the sold-prices results screen through a TrackingUseCase. Each public
 * method builds a ScreenView or Action event tagged with the SOLD channel and the SoldResults
 * screen, then hands it to the use case inside background from DisposableCoroutineScope. The
 * search criteria are fixed when the tracker is created and supply the location and filter extras
 * that resultsLoaded reports. Private mappers turn the date-sold, tenure and sort choices, and
 * each property's tracked and listed state, into the values the events carry.
 */
package com.cytezo.sold.results.domain

import com.rightmovd.sold.R
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.sold.DateSold
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.PropertyTypes
import com.cytezo.track.domain.entity.Radius
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.Service
import com.cytezo.track.domain.entity.SoldIn
import com.cytezo.track.domain.entity.Sort
import com.cytezo.track.domain.entity.Tenure
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent.Action
import com.cytezo.track.domain.entity.TrackingEvent.ScreenView
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

private const val MODULE_SORT = "sold prices sort"
private const val MODULE_FILTERS = "sold prices filters"
private const val MODULE_DISCLAIMER = "sold prices disclaimer"
private const val MODULE_DETAILS = "display address"
private const val MODULE_TRACK = "sold price details - app"
private const val TEXT_DISCLAIMER = "who provides sold price data?"
private const val TEXT_DETAILS = "house price details"
private const val FORM_NAME_TRACK = "track this property"
private const val FORM_STAGE_TRACK_0 = "step 0: search result cta"
private const val NOT_LISTED = "not listed"
private const val LISTED = "previously listed"
private const val TRACK_PREFIX = "tracked - "

/**
 * The criteria are read only when resultsLoaded runs, so a tracker reports the criteria it was
 * built with, not later changes; dispatchers are passed to the parent scope that runs every
 * background block.
 */
public class SoldPropertiesTracker(
    private val criteria: SoldSearchCriteria,
    private val useCase: TrackingUseCase,
    private val stringRes: StringResolver,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Set by the first resultsLoaded call and never cleared, so for the lifetime of this instance
     * only one ResultsDisplayed event is sent.
     */
    private var resultsTracked = false

    /**
     * Has no guard, so each call sends another ScreenView.
     */
    public fun registerScreen() {
        background {
            val event = ScreenView(
                screenName = ScreenName.SoldResults,
                channel = ScreenChannel.SOLD
            )
            useCase(event)
        }
    }

    public fun resultsLoaded(totalResultCount: Int) {
        // The flag is checked and set on the caller's thread before any background work starts, so
        // a repeat call returns at once.
        if (resultsTracked) return else resultsTracked = true

        // The event and its extras are built synchronously, and only the use-case call runs in the
        // background.
        val event = Action(
            EventType.ResultsDisplayed,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = buildSet<AnalyticsProperty> {
                add(TotalResultCount(totalResultCount))
                add(SearchLocation(criteria.location.trackingName()))
                add(SearchLocationType(criteria.location.locationType()))
                add(SearchLocationId(criteria.location.locationID()))
                // Only filters that are set become extras; SoldIn carries a number of years, so
                // LastFiveYears is sent as 5.
                criteria.filters.dateSold?.let { add(SoldIn(getTrackingValue(it))) }
                // A tenure type other than Freehold or Leasehold maps to null, so no Tenure extra
                // is added.
                criteria.filters.tenureType?.let { tenure ->
                    getTrackingValue(tenure)?.let { add(Tenure(it)) }
                }
                // The property type is sent as a one-element set holding its alias.
                criteria.filters.propertyType?.let { add(PropertyTypes(setOf(it.alias))) }
                // A radius of zero or less is left out; a radius of 0.5 is sent as the string
                // "0.5".
                if (criteria.filters.radius > 0.0) add(Radius(criteria.filters.radius.toString()))
            }
        )
        background { useCase(event) }
    }

    /**
     * Sent each time the filters are opened, with the filters module and the sold-prices service.
     */
    public fun navigateToFilters() {
        val event = Action(
            EventType.SoldPricesResultsOpenFilter,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = setOf(
                Module("sold prices filters"),
                Service.soldPrices
            )
        )
        background { useCase(event) }
    }

    public fun openSort() {
        val event = Action(
            EventType.SoldPricesResultsOpenSort,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = setOf(
                Module("sold prices sort"),
                Service.soldPrices
            )
        )
        background { useCase(event) }
    }

    /**
     * The chosen sort is sent as its mapped string, so HighestPrice becomes "price_desc".
     */
    public fun selectSort(sort: SoldPricesSort) {
        val event = Action(
            EventType.SoldPricesResultsAddSort,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = setOf(
                Module("sold prices sort"),
                Service.soldPrices,
                Sort(getTrackingValue(sort))
            )
        )
        background { useCase(event) }
    }

    public fun disclaimer() {
        val event = Action(
            EventType.ClickInTextLink,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = setOf(
                Module("sold prices disclaimer"),
                LinkText("who provides sold price data?"),
                LinkType.navigation
            )
        )
        background { useCase(event) }
    }

    /**
     * The link URL comes from the PropertyDetails screen name resolved for the SOLD channel.
     */
    public fun soldPropertyDetails() {
        val event = Action(
            EventType.ClickCard,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = setOf(
                Module("display address"),
                LinkText("house price details"),
                LinkType.navigation,
                LinkUrl(ScreenName.PropertyDetails.fromChannel(ScreenChannel.SOLD))
            )
        )
        background { useCase(event) }
    }

    /**
     * The when has no else branch, so it must cover every DateSold case to compile, and any new
     * DateSold case needs its own entry here.
     */
    private fun getTrackingValue(dateSold: DateSold): Long = when (dateSold) {
        DateSold.LastYear -> 1
        DateSold.LastTwoYears -> 2
        DateSold.LastThreeYears -> 3
        DateSold.LastFiveYears -> 5
        DateSold.LastTenYears -> 10
        DateSold.LastFifteenYears -> 15
        DateSold.LastTwentyYears -> 20
        DateSold.LastThirtyYears -> 30
    }

    /**
     * Freehold and Leasehold labels come from string resources through StringResolver, so the sent
     * text follows whatever those resources hold.
     */
    private fun getTrackingValue(tenureType: TenureType): String? = when (tenureType) {
        TenureType.Freehold -> stringRes.resolve(R.string.sold_prices_tenure_freehold)
        TenureType.Leasehold -> stringRes.resolve(R.string.sold_prices_tenure_leasehold)
        else -> null
    }

    /**
     * Covers every SoldPricesSort case with no else branch, so any new sort option must be given
     * its own string here.
     */
    private fun getTrackingValue(sort: SoldPricesSort) = when (sort) {
        SoldPricesSort.LastSold -> "deed_date"
        SoldPricesSort.LowestPrice -> "price_asc"
        SoldPricesSort.HighestPrice -> "price_desc"
        SoldPricesSort.Address -> "address"
    }

    /**
     * setOfNotNull drops the PropertyId extra when the property has no details or the details have
     * no id, and keeps the other extras.
     */
    public fun seeWhatItWorthClicked(property: SoldProperty) {
        val event = Action(
            EventType.TrackProperty,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.SoldResults,
            extras = setOfNotNull(
                property.details?.id?.let { PropertyId(it) },
                getViewType(property),
                Module("sold price details - app"),
                FormInputStatus.success,
                FormName("track this property"),
                FormFlow("track this property"),
                FormStage("step 0: search result cta"),
                FormValidation.success
            )
        )
        background { useCase(event) }
    }

    /**
     * For example, a tracked property with details gives "tracked - previously listed", and an
     * untracked one without details gives "not listed"; a null propertyInfo counts as not tracked.
     */
    private fun getViewType(property: SoldProperty) = buildString {
        val hasDetails = property.details != null
        if (property.propertyInfo?.tracked == true) append("tracked - ")
        append(if (hasDetails) "previously listed" else "not listed")
    }.let(::ViewType)

    /**
     * A fun interface, so it can be supplied as a lambda; each tracker it creates has its own
     * resultsTracked flag.
     */
    public fun interface Factory {
        public fun create(criteria: SoldSearchCriteria): SoldPropertiesTracker
    }
}
