/*
 * Callbacks the map presenter drives: a loaded page of saved properties or one of three error
 * states.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties

internal interface SavedPropertiesMapView {

    fun showList(list: SavedProperties)
    fun showApiError(error: Throwable)
    fun showUnauthorisedError()
    fun showConnectivityError()
}
