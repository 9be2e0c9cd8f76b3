/*
 * Turns user actions on the saved-properties screen into tracking events and enables or disables
 * the menu options according to sign-in state. The presenter keeps the selected channel, which the
 * action tracker reads through a lambda each time it builds an event, so actions tracked after
 * selectChannel carry the new channel. Each event is passed to TrackEventUseCase inside the
 * background call inherited from Presenter. The nested Factory holds the shared dependencies so
 * callers supply only the view.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.domain.auth.AuthContext
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesTracking.LABEL_FOR_RENT
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesTracking.LABEL_FOR_SALE
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesTracking.TAG_MAP_VIEW
import com.cytezo.android.modules.savedproperty.presentation.view.SavedPropertiesView
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.entity.Event
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

internal class SavedPropertiesPresenter(
    private val view: SavedPropertiesView,
    private val authContext: AuthContext,
    private val trackEvent: TrackEventUseCase,
    dispatchers: CoroutineDispatchers
) : Presenter(dispatchers) {

    /**
     * Starts as BUY until selectChannel changes it, and is read at every trackAction call rather
     * than captured once.
     */
    private var channel: Channel = Channel.BUY

    private val trackAction = SavedPropertiesTracking.createTrackAction({ channel }, backgroundTracking())
    private val trackScreen = SavedPropertiesTracking.createTrackScreen(backgroundTracking())

    /**
     * Returns a fresh callback each time it is called, and trackAction and trackScreen each get
     * one at construction.
     */
    private fun backgroundTracking(): (Event) -> Unit = { event ->
        background { trackEvent.execute(event) }
    }

    fun resume() {
        trackScreen()
    }

    fun setMenuOptions() {
        if (authContext.isUserAuthenticated()) {
            view.enableMenuOptions()
        } else {
            view.disableMenuOptions()
        }
    }

    fun selectChannel(selection: Channel) {
        channel = selection

        // Only BUY and RENT send an event; any other channel is still stored but tracks nothing
        // here.
        when (channel) {
            Channel.BUY -> trackAction(SavedPropertiesAction.NavigateSavedProperties, Label.Value(LABEL_FOR_SALE))
            Channel.RENT -> trackAction(SavedPropertiesAction.NavigateSavedProperties, Label.Value(LABEL_FOR_RENT))
            else -> Unit
        }
    }

    fun navigateBack() {
        trackAction(SavedPropertiesAction.NavigateBack, Label.Empty)
    }

    fun navigateToMapView() {
        trackAction(SavedPropertiesAction.NavigateMapView, Label.Value(TAG_MAP_VIEW))
    }

    fun sortProperties(optionName: String) {
        // Lowercases the option name so the label is uniform, for example "Price" becomes "price".
        trackAction(SavedPropertiesAction.SortProperties, Label.Value(optionName.toLowerCase()))
    }

    class Factory(
        private val authContext: AuthContext,
        private val trackEvent: TrackEventUseCase,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(view: SavedPropertiesView) = SavedPropertiesPresenter(view, authContext, trackEvent, dispatchers)
    }
}
