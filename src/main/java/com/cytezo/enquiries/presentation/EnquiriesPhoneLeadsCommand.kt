/*
 * Commands the phone leads screen can receive: navigate to a route, or finish.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.routes.Route

sealed interface EnquiriesPhoneLeadsCommand {
    data class NavigateTo(val route: Route) : EnquiriesPhoneLeadsCommand

    data object Finish : EnquiriesPhoneLeadsCommand
}
