/*
 * Starts in Loading, then in a background task at creation asks the auth context whether a user is
 * signed in: if so, state moves to Success; otherwise a sign-in navigation command is emitted and
 * state stays Loading.
 */
package com.cytezo.myplaces.common.ui

import com.cytezo.domain.auth.AuthContext
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class MyPlacesNavigationViewModel(
    private val authContext: AuthContext,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<MyPlacesNavigationUiState, MyPlacesNavigationCommand>(
    MyPlacesNavigationUiState.Loading,
    dispatchers,
) {

    init {
        background {
            val isUserAuthenticated = authContext.isUserAuthenticated()

            if (isUserAuthenticated) {
                _state.value = MyPlacesNavigationUiState.Success
            } else {
                emitCommand(MyPlacesNavigationCommand.NavigateToSignIn)
            }
        }
    }

    /**
     * Sets Success directly, skipping the authentication check done in init.
     */
    fun showMyPlaces() {
        _state.value = MyPlacesNavigationUiState.Success
    }
}
