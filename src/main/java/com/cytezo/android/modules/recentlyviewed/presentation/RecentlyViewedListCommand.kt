/*
 * Commands the list screen emits: go to a route, or finish the screen.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

import com.cytezo.routes.Route

sealed interface RecentlyViewedListCommand {

    data class NavigateTo(val route: Route) : RecentlyViewedListCommand

    data object Finish : RecentlyViewedListCommand
}
