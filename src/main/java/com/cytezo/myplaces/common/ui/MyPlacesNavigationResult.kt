/*
 * Three singleton outcomes, added, edited and deleted, describe a finished place change and can be
 * both parcelled and serialized.
 */
package com.cytezo.myplaces.common.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

@Serializable
sealed interface MyPlacesNavigationResult : Parcelable {

    @Parcelize
    data object Added : MyPlacesNavigationResult

    @Parcelize
    data object Edited : MyPlacesNavigationResult

    @Parcelize
    data object Deleted : MyPlacesNavigationResult
}
