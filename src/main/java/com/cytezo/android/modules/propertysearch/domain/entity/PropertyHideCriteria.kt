/*
 * Parcelable hidden-or-shown flag for one property and branch id pair, storable in Android
 * bundles.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertyHideCriteria(
    val propertyId: Long,
    val branchId: Long,
    val isHidden: Boolean
) : Parcelable
