/*
 * Commands the account page view model sends once to its screen: navigation, links, consent,
 * scroll up, close.
 */
package com.cytezo.android.modules.myrightmove.presentation

import com.cytezo.routes.Route

sealed interface AccountPageViewCommand {
    /**
     * A requestCode asks for a result, later matched in onActivityResult.
     */
    data class NavigateTo(
        val route: Route,
        val requestCode: Int? = null,
    ) : AccountPageViewCommand

    data class OpenUrl(
        val url: String,
    ) : AccountPageViewCommand

    data class OpenUrlInCustomTab(
        val url: String,
    ) : AccountPageViewCommand

    data object OpenConsent : AccountPageViewCommand

    object ScrollToTop : AccountPageViewCommand

    object Finish : AccountPageViewCommand
}
