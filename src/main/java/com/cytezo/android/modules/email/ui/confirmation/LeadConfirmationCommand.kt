/*
 * Defines the actions for the lead confirmation screen to carry out: closing or going back, or
 * navigating to a route, LVA, marketing preferences, a property or a browser URL.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route

sealed interface LeadConfirmationCommand {
    object CloseOrBackPress : LeadConfirmationCommand

    data class NavigateToRoute(val route: Route) : LeadConfirmationCommand

    data class NavigateToLva(val postcode: String?) : LeadConfirmationCommand

    data class NavigateToMarketPreferences(val pathToConsent: PathToConsent) : LeadConfirmationCommand

    data class NavigateToProperty(val propertyId: Long) : LeadConfirmationCommand

    data class Browser(val url: String) : LeadConfirmationCommand
}
