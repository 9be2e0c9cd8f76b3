/*
 * One-off commands a marketing communications screen can emit: navigate to a route, finish, finish
 * with an optional message resource, or open a website.
 */
package com.cytezo.account.commpreferences.presentation

import androidx.annotation.StringRes
import com.cytezo.routes.Route

sealed interface MarketingCommunicationsCommand {
    data class NavigateTo(val route: Route): MarketingCommunicationsCommand
    data object Finish : MarketingCommunicationsCommand
    data class FinishTask(@StringRes val message: Int?) : MarketingCommunicationsCommand
    data class OpenWebsite(val url: String) : MarketingCommunicationsCommand
}
