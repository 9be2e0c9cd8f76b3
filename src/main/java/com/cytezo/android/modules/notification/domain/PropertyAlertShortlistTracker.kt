/*
 * Sends analytics actions for the alert shortlist screen. Most methods go through click, which
 * starts a background tracking call tagged with this screen and with the channel derived from the
 * alert's transaction type. saveProperty and clickToCall instead tag their event with the tapped
 * property's own channel. saveProperty also reports a marketing event directly, outside the
 * background block. The transaction type and optional saved search id are supplied through
 * Factory, and the rest is injected.
 */
package com.cytezo.android.modules.notification.domain

import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.saved.hub.domain.SavedPropertiesTracker
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.ImageNumber
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale

/**
 * Reports what the user does on an alert's shortlist, under the alert's channel. A saved property
 * is also a marketing event.
 */
class PropertyAlertShortlistTracker @AssistedInject constructor(
    private val savedPropertiesTracker: SavedPropertiesTracker,
    private val useCase: TrackingUseCase,
    @Assisted private val transactionType: TransactionType,
    @Assisted private val savedSearchId: String?,
    private val marketingTracking: MarketingTrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    val screenName = ScreenName.PropertyAlertShortlist
    /**
     * The channel is computed once from the assisted transaction type, and every click event
     * reuses it.
     */
    val channel = transactionType.toAnalyticsChannel()

    /**
     * Both filter toggles send a plain button click carrying only a label, with no link type or
     * url.
     */
    fun showMoreFilters() = click(EventType.ClickButton, LinkLabel("show more filters"))

    fun showLessFilters() = click(EventType.ClickButton, LinkLabel("show less filters"))

    fun navigateToSearchResults(type: ResultsViewType) {
        // The results open in the view the user last chose, and the link names that screen.
        val url = when (type) {
            ResultsViewType.LIST_VIEW -> ScreenName.PropertySearchList
            ResultsViewType.GALLERY_VIEW -> ScreenName.PropertySearchGallery
            ResultsViewType.MAP_VIEW -> ScreenName.PropertySearchMap
        }.fromChannel(channel)
        // For example, MAP_VIEW sends PropertySearchMap resolved for the alert channel as the url,
        // while the label stays "see all results".
        click(EventType.ClickButton, LinkUrl(url), LinkLabel("see all results"), LinkType.navigation)
    }

    fun navigateToPropertyDetails(position: Int) {
        // The same resolved screen name is sent as both the link url and the link label, along
        // with the card's list position.
        val url = ScreenName.PropertyDetails.fromChannel(channel)
        click(EventType.ClickCard, LinkUrl(url), LinkLabel(url), LinkType.navigation, Gesture(GestureType.TAP), ListPosition(position))
    }

    /**
     * Both events use the saved property's own transaction type rather than the alert channel, so
     * a property from another channel is reported under that channel.
     */
    fun saveProperty(propertyTransactionType: TransactionType) {
        marketingTracking.track(MarketingEvent.SavedProperty(propertyTransactionType))
        background {
            useCase(TrackingEvent.Action(EventType.SaveProperty, propertyTransactionType.toAnalyticsChannel(), screenName))
        }
    }

    fun createListFromSnackbar() {
        // Passes the snackbar as the source module, together with this screen and the alert
        // channel.
        savedPropertiesTracker.navigateToCreateList(SavedPropertiesModule.CreateListSnackbar, screenName, channel)
    }

    /**
     * An email tap is logged as a contact attempt with the card's list position, under the alert
     * channel.
     */
    fun navigateToEmailAgent(position: Int) =
        click(EventType.ContactAgentAttempt, LinkLabel("email agent"), ListPosition(position))

    /**
     * The transactionType parameter shadows the constructor property, so this event carries the
     * tapped property's channel and not the alert's.
     */
    fun clickToCall(position: Int, transactionType: TransactionType) {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.PropertyCardClickToCall,
                    channel = transactionType.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(ListPosition(position)),
                ),
            )
        }
    }

    fun navigateToEditAlerts() = click(EventType.ClickButton, LinkLabel("edit alerts"), LinkType.navigation)

    /**
     * The direction's enum name is lowercased under the UK locale, so the label does not change
     * with the device locale.
     */
    fun swipeImageCarousel(listPosition: Int, imagePosition: Int, swipeDirection: SwipeDirection) = click(
        EventType.PropertyCardSlideCarousel,
        Gesture(GestureType.SWIPE),
        EventLabel(swipeDirection.name.lowercase(Locale.UK)),
        ListPosition(listPosition),
        ImageNumber(imagePosition),
    )

    /**
     * A null savedSearchId, which is the factory default, is sent as an empty label.
     */
    fun closeShortlist() = click(EventType.ClickNavigation, LinkLabel("close"), EventLabel(savedSearchId.orEmpty()))

    /**
     * The extras become a set, so equal properties collapse into one. Every event sent here shares
     * the alert channel and the screen name.
     */
    private fun click(type: EventType, vararg extras: AnalyticsProperty) {
        background {
            useCase(TrackingEvent.Action(type = type, channel = channel, screenName = screenName, extras = extras.toSet()))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(transactionType: TransactionType, savedSearchId: String? = null): PropertyAlertShortlistTracker
    }
}
