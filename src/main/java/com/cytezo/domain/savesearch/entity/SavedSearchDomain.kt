/*
 * Holds a saved search's criteria as an immutable value and works out one flag, hasAlerts, from
 * its alert fields when the instance is built. Sets hold the multi-choice filters, such as
 * property types, must-have and excluded characteristics, and furnish and tenure types. Nullable
 * numbers mark bounds that were left open.
 */
package com.cytezo.domain.savesearch.entity

import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.Radius
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.propertysearch.TransactionType

/**
 * hasAlerts is worked out once at construction: frequency -1 gives false even when
 * pushNotificationsEnabled is true, frequency 0 gives true, and null falls back to the push flag.
 */
data class SavedSearchDomain(
    val id: Long,
    val name: String?,
    val locationName: String?,
    val transactionType: TransactionType,
    val radius: Radius?,
    val minBedrooms: Int?,
    val maxBedrooms: Int?,
    val minBathrooms: Int?,
    val maxBathrooms: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val locationIdentifier: String,
    val maxDaysSinceAdded: Int?,
    val propertyTypes: Set<PropertyType>,
    val mustHave: Set<PropertyCharacteristic>,
    val dontShow: Set<PropertyCharacteristic>,
    val frequency: Int?,
    val includeLetAgreed: Boolean,
    val letType: LetType?,
    val furnishTypes: Set<FurnishType>,
    val includeSSTC: Boolean,
    val tenureTypes: Set<TenureType>,
    val pushNotificationsEnabled: Boolean
) {
    // A non-negative frequency means e-mail alerts are on; without a frequency, push settings decide.
    val hasAlerts = frequency?.let { it >= 0 } ?: pushNotificationsEnabled
}
