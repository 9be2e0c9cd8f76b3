/*
 * Bundles a valuation request's chosen branch ids, delivery point, user details and optional
 * comments as a Parcelable.
 */
package com.cytezo.android.modules.localvaluationalert.domain.request

import android.os.Parcelable
import com.cytezo.android.modules.user.domain.UserDetails
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertyValuationRequest(
    val selectedBranchIds: List<Long>?,
    val deliveryPointId: Long?,
    val userDetails: UserDetails,
    val userComments: String? = null
) : Parcelable
