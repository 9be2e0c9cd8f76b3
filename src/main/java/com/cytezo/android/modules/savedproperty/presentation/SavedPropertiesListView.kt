/*
 * Contract a saved-properties list screen implements so that callers can push cached or fetched
 * results, loading and error states, clearing, and navigation to a route.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.routes.Route

interface SavedPropertiesListView {

    fun showCachedList(properties: List<SavedProperty>)
    fun showList(list: SavedProperties)
    fun showInitialLoading()
    fun showApiError(error: Throwable)
    fun showUserNotLoggedIn()
    fun showUnauthorisedError()
    fun showConnectivityError()
    fun clearList()
    fun navigateTo(route: Route)
}
