/*
 * Holds one saved listing as an immutable value: its favourite and list flags, channel and
 * transaction type, price, address and coordinates, market and user status, an optional note, and
 * the advertising branch as a nested SavedPropertyBranch.
 */
package com.cytezo.domain.savedproperty

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.Ordinal

/**
 * As a data class, equals and copy cover every field, so changing one flag or the note gives an
 * unequal instance.
 */
data class SavedProperty(
    val id: Long,
    val isFavourite: Boolean,
    val isInList: Boolean,
    val channel: Channel,
    val transactionType: TransactionType,
    val url: String,
    val bedrooms: Int,
    val bathrooms: Int,
    val images: List<String>,
    val price: String,
    val priceQualifier: String?,
    val latitude: Ordinal?,
    val longitude: Ordinal?,
    val propertyType: String?,
    val isDevelopment: Boolean,
    val address: String,
    val isStillOnMarket: Boolean,
    val propertyStatus: String?,
    val userStatus: String?,
    val addedOrReduced: String?,
    val telephoneNumber: String?,
    val country: String,
    val branch: SavedPropertyBranch,
    val note: String?,
    val isCommercial: Boolean,
    val isOverseas: Boolean,
)
