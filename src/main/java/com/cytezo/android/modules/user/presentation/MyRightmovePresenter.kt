/*
 * Turns taps on the account screen into a tracker event followed by a route or URL request to the
 * view. The view may be absent, so every view call is skipped when it is null. Sign-out has two
 * steps: the first only shows a dialog, and confirmation shows loading, runs the sign-out inside
 * io and then closes the view.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.activity.user.myrightmove.domain.MyRightmoveTracker
import com.cytezo.android.modules.savedproperty.view.SavedPropertyRoute
import com.cytezo.android.modules.user.domain.usecase.SignOutUseCase
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.routes.Route

class MyRightmovePresenter(
    private val firebaseTracker: MyRightmoveTracker,
    val signOut: SignOutUseCase,
    dispatchers: CoroutineDispatchers,
    view: MyRightmoveView,
) : BasePresenter<MyRightmoveView>(dispatchers, view) {

    /**
     * Builds a presenter for a given view, while the implementation supplies the tracker, sign-out
     * use case and dispatchers.
     */
    interface Factory {
        fun create(view: MyRightmoveView): MyRightmovePresenter
    }

    fun onSavedSearchesClicked() {
        firebaseTracker.savedSearches()
        val route: Route = UserAccountRoutes.createSavedSearchRoute()
        view?.route(route = route)
    }

    fun onSavedPropertiesClicked() {
        firebaseTracker.savedProperties()
        view?.route(SavedPropertyRoute.createSavedPropertyRoute())
    }

    fun onContactPreferencesClicked() {
        firebaseTracker.communicationPreferences()
        view?.openUrl(url = "https://www.property-portal.example/preferences.html")
    }

    fun onChangePasswordClicked() {
        firebaseTracker.changePassword()
        val route: Route = UserAccountRoutes.createChangePasswordRoute()
        view?.route(route = route)
    }

    /**
     * This only asks for confirmation, and nothing is tracked until onSignOutConfirm.
     */
    fun onSignOutClicked() {
        view?.showSignOutInfoDialog()
    }

    fun onSignOutConfirm() {
        view?.showLoading()
        interact {
            io { signOut() }
            // Close follows signOut in the same block, so the screen closes only after sign-out
            // returns.
            view?.close()
        }
        firebaseTracker.loggedOut()
    }

    fun onResume() {
        firebaseTracker.registerView()
    }

    fun onBackPressed() {
        firebaseTracker.navigatedBack()
    }
}
