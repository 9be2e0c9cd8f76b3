/*
 * Screen callbacks: route navigation, valuation-email confirmation and a generic error.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.view

import com.cytezo.routes.Route

interface PropertyValuationView {
    fun navigateTo(route: Route)
    fun showValuationEmailSent()
    fun showError()
}
