/*
 * Sends screen-view and action events for the saved-searches list to the tracking use case, each
 * one launched through the inherited background scope so callers never wait on tracking. The
 * public action methods all go through one private builder, which fixes the screen name and packs
 * the content and label as extras. The analytics channel always comes from the transaction type
 * each caller passes in.
 */
package com.cytezo.android.modules.savedsearch.domain.track

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.Content
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

/**
 * Reports the saved-searches screen on the tab's channel: its view (a separate screen when the tab
 * holds no searches), opening a search's results, and the changes made from a search's card.
 */
class SavedSearchesTracker(
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    fun registerView(transactionType: TransactionType, savedCount: Int) {
        // Only a count of exactly zero picks the no-properties screen; any other count, negative
        // included, reports the normal screen.
        val screenName = if (savedCount == 0) ScreenName.SavedSearchesNoProperties else ScreenName.SavedSearches
        background { useCase(TrackingEvent.ScreenView(screenName, transactionType.toAnalyticsChannel())) }
    }

    /**
     * The label ends with the view type's constant name in lower case, so the label changes if
     * that enum constant is renamed.
     */
    fun navigateToSearchResults(transactionType: TransactionType, viewType: ResultsViewType) =
        action(transactionType, EventType.ClickCard, "search card", "search results ${viewType.name.lowercase()}")

    fun openedAlerts(transactionType: TransactionType) =
        action(transactionType, EventType.ClickButton, "search card", "property alert")

    /**
     * The same deletion is told apart only by its content extra: the action modal when fromModal
     * is true, the search card otherwise.
     */
    fun deletedSearch(transactionType: TransactionType, fromModal: Boolean) =
        action(transactionType, EventType.ClickButton, if (fromModal) "action modal" else "search card", "saved search")

    /**
     * Actions always report ScreenName.SavedSearches, even after registerView reported the
     * no-properties screen.
     */
    private fun action(transactionType: TransactionType, type: EventType, content: String, label: String) {
        background {
            useCase(
                TrackingEvent.Action(
                    type = type,
                    channel = transactionType.toAnalyticsChannel(),
                    screenName = ScreenName.SavedSearches,
                    extras = setOf(Content(content), EventLabel(label)),
                ),
            )
        }
    }
}
