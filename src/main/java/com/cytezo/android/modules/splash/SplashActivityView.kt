package com.cytezo.android.modules.splash

import com.cytezo.routes.Route

/**
 * What SplashPresenter asks of the splash screen.
 */
interface SplashActivityView {

    /**
     * Opens a link that the app does not handle itself in a browser.
     */
    fun openWebsite(url: String)

    fun finish()

    /**
     * Opens the screens in list order, each on top of the one before it, in place of the splash.
     */
    fun navigateSequentially(routes: List<Route>)
}
