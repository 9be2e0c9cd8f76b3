/*
 * Models where tapping a local homepage item leads: an in-app route, the sold prices screen, or an
 * external URL.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.routes.Route

sealed interface LocalHomepageDestination {
    data class Internal(val route: Route) : LocalHomepageDestination

    data object SoldPrices : LocalHomepageDestination

    data class External(val url: String) : LocalHomepageDestination
}
