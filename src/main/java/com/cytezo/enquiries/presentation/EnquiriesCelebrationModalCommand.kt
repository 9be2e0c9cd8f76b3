/*
 * Commands for the celebration modal: navigate to a route, explore more resources, or announce a
 * created checklist with a message, action text and route.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.routes.Route

sealed interface EnquiriesCelebrationModalCommand {

    data class NavigateTo(val route: Route) : EnquiriesCelebrationModalCommand
    data object ExploreMoreResources : EnquiriesCelebrationModalCommand
    data class ChecklistCreated(
        val message: String,
        val actionText: String,
        val route: Route,
    ) : EnquiriesCelebrationModalCommand
}
