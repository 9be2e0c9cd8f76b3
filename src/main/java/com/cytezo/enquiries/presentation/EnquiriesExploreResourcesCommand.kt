/*
 * Commands for the explore-resources screen: close, navigate to a route, or open a URL string.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.routes.Route

public sealed interface EnquiriesExploreResourcesCommand {
    public data object Finish : EnquiriesExploreResourcesCommand
    public data class NavigateTo(val route: Route) : EnquiriesExploreResourcesCommand
    public data class OpenUrl(val url: String) : EnquiriesExploreResourcesCommand
}
