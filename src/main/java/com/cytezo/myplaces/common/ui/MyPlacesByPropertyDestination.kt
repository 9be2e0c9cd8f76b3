/*
 * Kotlinx-serializable value holding one property's address, ids and transaction type, plus a
 * nullable image URL and coordinates.
 */
package com.cytezo.myplaces.common.ui

import com.cytezo.domain.propertysearch.TransactionType
import kotlinx.serialization.Serializable

@Serializable
data class MyPlacesByPropertyDestination(
    val address: String,
    val propertyImageUrl: String?,
    val propertyId: Long,
    val branchId: Long,
    val latitude: Double?,
    val longitude: Double?,
    val transactionType: TransactionType,
)
