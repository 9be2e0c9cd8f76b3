/*
 * Parcelable wrapper whose property details default to null, so it can be built empty.
 */
package com.cytezo.myplaces.common.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyPlacesNavigationParams(
    val propertyDetails: MyPlacesPropertyDetails? = null
) : Parcelable
