/*
 * Parcelable record of one property's ids, address and transaction type, so it fits in a Bundle;
 * image URL and coordinates are optional and default to null.
 */
package com.cytezo.myplaces.common.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.cytezo.domain.propertysearch.TransactionType

@Parcelize
data class MyPlacesPropertyDetails(
    val propertyId: Long,
    val branchId: Long,
    val address: String,
    val propertyImageUrl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val transactionType: TransactionType,
) : Parcelable
