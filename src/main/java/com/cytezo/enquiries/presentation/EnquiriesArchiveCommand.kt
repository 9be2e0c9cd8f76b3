/*
 * Lists the commands the enquiries archive can issue: navigate to a Route, open a URL or finish.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.routes.Route

sealed interface EnquiriesArchiveCommand {
    data class NavigateTo(val route: Route) : EnquiriesArchiveCommand
    data class OpenUrl(val url: String) : EnquiriesArchiveCommand
    data object Finish : EnquiriesArchiveCommand
}
