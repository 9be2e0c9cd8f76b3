/*
 * Callbacks through which link handling navigates to routes or opens URLs.
 */
package com.cytezo.android.utils.helper.applicationpage

import com.cytezo.routes.Route

interface ApplicationPageView {

    fun navigateTo(route: Route)
    fun openUrl(url: String)
}
