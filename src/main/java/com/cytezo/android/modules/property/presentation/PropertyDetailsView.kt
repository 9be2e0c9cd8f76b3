/*
 * Declares the screen callbacks: showing loaded property details, reporting unexpected or API
 * errors, and navigating to a route.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.modules.property.domain.entity.Property
import com.cytezo.routes.Route

interface PropertyDetailsView {
    fun showUnexpectedError(error: Throwable)
    fun showApiError(error: ApiError)
    fun showDetails(property: Property)
    fun navigateTo(route: Route)
}
