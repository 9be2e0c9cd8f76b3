/*
 * Defines the analytics calls the search results screens make. They cover a screen view for the
 * current criteria, property card actions, navigation, map interactions, saved-search actions, and
 * promoted carousels and banners. Methods that take PropertySearchCriteria report against the
 * active search. Methods that take a Channel describe advertising slots identified by position.
 * changeViewType is synchronous and decides which screen later events are reported under, so
 * callers that switch views should call it before sending events for the new view.
 */
package com.cytezo.android.modules.propertysearch.domain.track

import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.track.PropertyInfo

interface SearchResultsTracker {

    /**
     * Changes the screen that later events are attributed to. It is not suspending and sends
     * nothing itself.
     */
    fun changeViewType(viewType: SearchResultsTrackerType)

    /**
     * Sends the screen view, with the active filters described as extras.
     */
    suspend fun registerView(criteria: PropertySearchCriteria)

    /**
     * newPosition is the index of the image now shown, and direction is the way the user swiped.
     */
    suspend fun swipeImageCarousel(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        newPosition: Int,
        direction: SwipeDirection
    )

    /**
     * position is the card's place in the results list. The implementation shown reports it as
     * ListPosition.
     */
    suspend fun propertyHidden(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    suspend fun propertyHideAttempt(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int
    )

    suspend fun propertySavedAttempt(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    suspend fun propertySaved(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    suspend fun propertyUnsaved(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    suspend fun propertyShown(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    /**
     * resultsShown is sent as the event value.
     */
    suspend fun loadMoreTapped(
        criteria: PropertySearchCriteria,
        resultsShown: Int,
    )

    /**
     * May be called repeatedly. The implementation reports only when the criteria or count differ
     * from the last report, and a count of 0 is reported as no results.
     */
    suspend fun resultsDisplayed(
        criteria: PropertySearchCriteria,
        count: Int
    )

    /**
     * tag identifies the chosen sort and becomes the event label.
     */
    suspend fun sortApplied(
        criteria: PropertySearchCriteria,
        tag: String,
    )

    suspend fun clickedToCall(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    suspend fun navigateToContactEmail(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    /**
     * content names the card area that was tapped, so events from different tap targets stay
     * distinct.
     */
    suspend fun navigateToPropertyDetails(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        content: SearchResultContent,
        position: Int
    )

    suspend fun navigateToSignIn(
        criteria: PropertySearchCriteria,
        source: SearchResultsSignInSource,
    )

    /**
     * viewType is the view being opened, not the current one.
     */
    suspend fun navigateToResultsView(
        criteria: PropertySearchCriteria,
        viewType: SearchResultsTrackerType
    )

    suspend fun hidePropertyFeedback(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
        tag: String,
    )

    suspend fun navigatedToCurrentLocation(criteria: PropertySearchCriteria)

    suspend fun mapViewSelected(criteria: PropertySearchCriteria)

    suspend fun satelliteViewSelected(criteria: PropertySearchCriteria)

    suspend fun navigateBackToFilters(criteria: PropertySearchCriteria)

    suspend fun mapPinSelected(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    )

    suspend fun searchHere(criteria: PropertySearchCriteria)

    /**
     * position is the carousel index now shown. The implementation ignores a position equal to the
     * last one.
     */
    suspend fun mapCarouselSlid(
        criteria: PropertySearchCriteria,
        position: Int
    )

    /**
     * uiValue labels the destination for signed-in users. Signed-out users are always labelled as
     * going to Login.
     */
    suspend fun navigateToSaveSearch(criteria: PropertySearchCriteria, uiValue: String)

    /**
     * fromModal says whether the unsave came from the action modal rather than the header.
     */
    suspend fun searchUnsaved(criteria: PropertySearchCriteria, fromModal: Boolean)

    /**
     * Ad and banner methods take the search Channel and the slot position. The position is
     * embedded in the reported label or content text.
     */
    suspend fun onShowcaseMeSelected(channel: Channel, position: Int, destination: String)

    suspend fun onShowcaseMeViewed(channel: Channel, position: Int)

    suspend fun onShowcaseMeBranchSelected(channel: Channel, position: Int)

    /**
     * isImageClick tells taps on the image apart from taps on the call-to-action.
     */
    suspend fun onDevCarouselSelected(
        channel: Channel,
        position: Int,
        isImageClick: Boolean,
        destination: String,
    )

    suspend fun onDevCarouselViewed(channel: Channel, position: Int)

    suspend fun onDevCarouselBranchSelected(channel: Channel, position: Int, isImageClick: Boolean)

    suspend fun onDeveloperCarouselVideoPlayed(channel: Channel, position: Int, link: String)

    suspend fun onAgentCarouselSelected(
        channel: Channel,
        position: Int,
        isImageClick: Boolean,
        link: String,
    )

    suspend fun onAgentCarouselViewed(channel: Channel, position: Int)

    suspend fun onAgentCarouselBranchSelected(channel: Channel, position: Int, isImageClick: Boolean)

    suspend fun onAgentCarouselVideoPlayed(channel: Channel, position: Int, link: String)

    suspend fun onPropertyCarouselSelected(channel: Channel, position: Int, destination: String)

    suspend fun onPropertyCarouselViewed(channel: Channel, position: Int)

    suspend fun onPropertyCarouselPropertySelected(channel: Channel, position: Int)

    /**
     * Reports that the save-search tooltip was shown, together with the location of the current
     * search.
     */
    suspend fun saveSearchIconTooltipSeen(criteria: PropertySearchCriteria)
}
