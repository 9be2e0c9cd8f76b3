/*
 * Works out the transaction type, the analytics channel and the screen name once, from the alert
 * type given at construction, and reuses them for every event. Screen-view and save actions are
 * launched through the inherited background scope. The marketing event for a new search is sent
 * directly on the calling thread.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.savesearch.entity.SavedSearchAlert
import com.cytezo.track.domain.entity.Content
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.EventType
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
 * Reports the alert screen: its view (save-search or edit-search screen, by what it was opened
 * for) and the alerts kept when the user saves. A newly saved search is also a marketing event.
 */
class SavedSearchAlertTracker @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    @Assisted private val initialType: SavedSearchAlertType,
    private val marketingTracking: MarketingTrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Both `when` expressions are exhaustive over the sealed interface, so a new alert type will
     * not compile until it is handled here and in screenName.
     */
    private val transactionType = when (initialType) {
        is SavedSearchAlertType.SaveSearch -> initialType.criteria.transactionType
        is SavedSearchAlertType.EditAlert -> initialType.transactionType
    }

    private val channel = transactionType.toAnalyticsChannel()

    private val screenName = when (initialType) {
        is SavedSearchAlertType.SaveSearch -> ScreenName.SaveSearch
        is SavedSearchAlertType.EditAlert -> ScreenName.EditSaveSearch
    }

    fun screenViewed() {
        background { useCase(TrackingEvent.ScreenView(screenName, channel)) }
    }

    /**
     * Only the SaveSearch case sends the marketing event; edits send just the tracking action.
     */
    fun alertSaved(alert: SavedSearchAlert) {
        if (initialType is SavedSearchAlertType.SaveSearch) {
            marketingTracking.track(MarketingEvent.SearchSaved(transactionType))
        }
        // Parts are joined with the default ", " separator: an active frequency plus enabled push
        // gives "<alias>, push notifications", and neither of them gives "no alerts".
        val label = buildList {
            // Lower-casing with Locale.UK keeps the label the same whatever the device's locale,
            // which avoids locale-specific letter mappings.
            if (alert.emailAlerts.frequency.isActive) add(alert.emailAlerts.frequency.alias.lowercase(Locale.UK))
            if (alert.pushNotifications.enabled) add("push notifications")
        }.joinToString().ifEmpty { "no alerts" }
        // The action reuses the screen name picked at construction, so saves from the edit screen
        // report EditSaveSearch.
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = channel,
                    screenName = screenName,
                    extras = setOf(Content("save search"), EventLabel(label)),
                ),
            )
        }
    }

    /**
     * The alert type is the only runtime argument; the tracking use cases and the dispatchers are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(alertType: SavedSearchAlertType): SavedSearchAlertTracker
    }
}
