/*
 * Loads one page of saved properties for a fixed channel and passes either the page or a
 * classified error to a map view. fetchProperties builds the use-case parameters, runs the use
 * case inside io within Presenter.interact, and routes the result to the success or failure
 * handler. Factory holds the shared dependencies, so each screen supplies only its view and
 * channel.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.android.modules.savedproperty.domain.FetchSavedPropertiesUseCase
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties
import com.cytezo.android.modules.user.data.isUnauthorised
import com.cytezo.utility.coroutine.CoroutineDispatchers

internal class SavedPropertiesMapPresenter(
    private val view: SavedPropertiesMapView,
    private val channel: Channel,
    private val fetchSavedProperties: FetchSavedPropertiesUseCase,
    dispatchers: CoroutineDispatchers
) : Presenter(dispatchers) {

    fun fetchProperties(pageIndex: Int, sortType: SortType) {
        interact {
            val params = FetchSavedPropertiesUseCase.Params(channel, pageIndex, sortType)
            val result = io { fetchSavedProperties.execute(params) }
            result
                .onSuccess { fetchSavedPropertiesSuccess(it) }
                .onFailure { fetchSavedPropertiesFailure(it) }
        }
    }

    private fun fetchSavedPropertiesSuccess(list: SavedProperties) {
        view.showList(list)
    }

    private fun fetchSavedPropertiesFailure(error: Throwable) {
        // Order matters here. An unauthorised API error is checked before connectivity, and the
        // isApiError test guards the cast. Any other failure falls through to the generic API
        // error.
        if (error.isApiError() && (error as ApiError).isUnauthorised()) {
            view.showUnauthorisedError()
        } else if (error.isConnectivityError()) {
            view.showConnectivityError()
        } else {
            view.showApiError(error)
        }
    }

    class Factory(
        private val fetchSavedProperties: FetchSavedPropertiesUseCase,
        private val dispatchers: CoroutineDispatchers
    ) {
        /**
         * Each call builds a new presenter that shares this factory's use case and dispatchers.
         */
        fun create(view: SavedPropertiesMapView, channel: Channel) =
            SavedPropertiesMapPresenter(view, channel, fetchSavedProperties, dispatchers)
    }
}
