/*
 * Drives the recently viewed screen. On creation it subscribes to the recently viewed use case and
 * turns each enabled emission into dated groups of UI items. The mapping runs on the IO
 * dispatcher, and the result is written into the screen state. User actions are reported to the
 * tracker and turned into one-shot commands, through the base view model, that open a property's
 * details or close the screen.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewed
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedTracker
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.date.DateBucketer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class RecentlyViewedViewModel(
    private val recentlyViewed: RecentlyViewedUseCase,
    internal val uiMapper: RecentlyViewedUiMapper,
    private val tracker: RecentlyViewedTracker,
    internal val bucketer: DateBucketer,
    private val dispatchers: CoroutineDispatchers,
) :
    BaseViewModel<RecentlyViewedListState, RecentlyViewedListCommand>(RecentlyViewedListState(), dispatchers) {

    init {
        // Group the recently viewed properties into date sections, newest first, and publish them as state.
        ui {
            // Emissions that are not Enabled are dropped, so the groups already in state stay as
            // they are and are not cleared.
            recentlyViewed.state.filterIsInstance<RecentlyViewed.Enabled>()
                .map { value ->
                    bucketer.groupIntoSections(value.properties, timeStampGetter = { it.timestamp }, ascending = false)
                        .map { (sectionTitle, properties) ->
                            RecentlyViewedGroupUi(
                                sectionTitle,
                                properties.map { propertyListingItem ->
                                    uiMapper.recentlyViewItem(propertyListingItem)
                                },
                            )
                        }
                }.flowOn(dispatchers.io)
                .collect { groups -> _state.update { it.copy(groups) } }
        }
    }

    /**
     * Each call records one screen view with the tracker.
     */
    fun onResume() {
        tracker.registerView()
    }

    fun onPropertyClicked(propertyId: Long, channel: Channel) {
        // The channel goes only to the tracker. The details route is built from the property id
        // alone.
        tracker.navigateToProperty(channel)
        emitCommand(RecentlyViewedListCommand.NavigateTo(createPropertyDetailsRoute(propertyId)))
    }

    fun onBackPressed() {
        // Closing is left to whoever handles the Finish command.
        emitCommand(RecentlyViewedListCommand.Finish)
    }
}
