/*
 * Drives the saved searches screen: fetchSavedSearches shows loading, gives signed-out users an
 * empty list, and otherwise runs the fetch use case through io and hands the result or error to
 * the view. Failures are sorted so that an unauthorised error clears the list with a message, a
 * connectivity error falls back to loadSavedSearch, and anything else shows an API error. The
 * selected channel is held only to tag tracker events. A sign-in started from navigateToSignIn
 * comes back through handleResult, which refetches when it succeeds.
 */
package com.cytezo.android.modules.savedsearch.presentation.presenter

import android.app.Activity.RESULT_OK
import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchesUseCase
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesMainTracker
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchView
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job

@StabilityInferred(parameters = 0)
class SavedSearchPresenter @AssistedInject constructor(
    internal val getSavedSearchUseCase: GetSavedSearchesUseCase,
    internal val loadSavedSearchesUseCase: LoadSavedSearchUseCase,
    private val authContext: AuthContext,
    private val firebaseTracker: SavedSearchesMainTracker,
    @Assisted view: SavedSearchView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<SavedSearchView>(dispatchers, view) {

    /**
     * Starts as BUY and changes only in selectChannel; every tracker call reads it, so events
     * carry the tab the user is on.
     */
    private var channel = Channel.BUY

    @AssistedFactory
    interface Factory {
        fun create(view: SavedSearchView): SavedSearchPresenter
    }

    fun fetchSavedSearches(): Job =
        interact {
            view?.showInitialLoading()

            // Signed-out users get an empty list with no use case call, which still replaces the
            // initial loading state in the view.
            if (authContext.isUserAuthenticated().not()) {
                view?.loadSavedSearch(emptyList())
                return@interact
            }
            val savedSearches = io { getSavedSearchUseCase.execute(UseCase.NoParams()) }
            savedSearches.onSuccess {
                view?.loadSavedSearch(it)
            }.onFailure {
                fetchSavedSearchFailure(it)
            }
        }

    fun navigateToSignIn() {
        // The request code is what lets handleResult pick this screen's sign-in result out from
        // other results.
        view?.navigateTo(UserAccountRoutes.createSignInRoute(), SIGN_IN_REQUEST_CODE)
        background {
            firebaseTracker.navigatedToSignIn(channel)
        }
    }

    fun loadSavedSearch(): Job =
        interact {
            val savedSearches = io { loadSavedSearchesUseCase.execute(UseCase.NoParams()) }
            savedSearches.onSuccess {
                view?.loadSavedSearch(it)
            }.onFailure {
                view?.loadSavedSearch(emptyList())
            }
            // Runs after either branch, so the connectivity error shows even when the fallback
            // load returns searches.
            view?.showConnectivityError()
        }

    private fun fetchSavedSearchFailure(error: Throwable) {
        when {
            error.isUnauthorised() -> {
                view?.showUnauthorisedError()
                view?.loadSavedSearch(emptyList())
            }
            // Only connectivity failures reach the fallback, and the Job it returns is not awaited
            // here.
            error.isConnectivityError() -> loadSavedSearch()
            else -> view?.showApiError(error)
        }
    }

    fun selectChannel(selection: Channel, swiped: Boolean) {
        // Stored before the background call so this event and all later ones use the new channel.
        channel = selection
        background {
            firebaseTracker.navigatedToTab(channel, swiped)
        }
    }

    fun navigateBack() {
        background {
            firebaseTracker.navigatedBack(channel)
        }
    }

    fun handleResult(requestCode: Int, resultCode: Int) {
        // Both checks must match, so a cancelled sign-in or another request code leaves the list
        // unchanged.
        if (requestCode == SIGN_IN_REQUEST_CODE && resultCode == RESULT_OK) {
            fetchSavedSearches()
        }
    }

    private companion object {
        const val SIGN_IN_REQUEST_CODE = 1001
    }
}
