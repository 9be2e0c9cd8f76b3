/*
 * Screen contract for the postcode step, whose only action is navigating to a given route.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.view

import com.cytezo.routes.Route

interface PropertyValuationPostcodeView {
    fun navigateTo(route: Route)
}
