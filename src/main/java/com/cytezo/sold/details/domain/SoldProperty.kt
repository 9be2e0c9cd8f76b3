/*
 * An immutable value holding what is known about one sold property: its identifiers and address
 * keys, map position, sale history, optional details and local insights, nearby listings,
 * disclaimer and country. Construction fails unless at least one transaction is supplied, so
 * readers can rely on the history never being empty.
 */
package com.cytezo.sold.details.domain

import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.sold.results.domain.SoldPropertyDisclaimer
import com.cytezo.sold.tracked.domain.CountryType
import com.cytezo.sold.tracked.domain.ForSaleNearbyProperty
import com.cytezo.sold.tracked.domain.SoldNearbyProperty

data class SoldProperty(
    val trackPropertyUrl: String,
    val encryptedUprn: String,
    val propertyType: PropertyType?,
    val displayAddress: String,
    val addressId: String?,
    val isApproximateLocation: Boolean,
    val latitude: Double,
    val longitude: Double,
    val oavEnabled: Boolean,
    val transactions: List<SoldPropertyTransaction>,
    val details: SoldPropertyDetails?,
    val localInsights: SoldPropertyLocalInsights?,
    val disclaimer: SoldPropertyDisclaimer,
    val propertyInfo: SoldPropertyInfo?,
    val searchAddress: String,
    val uniqueAddressKey: String,
    val country: CountryType,
    val mortgageInPrinciple: MortgageInPrinciple?,
    val forSaleNearbyProperties: List<ForSaleNearbyProperty>?,
    val soldNearbyProperties: List<SoldNearbyProperty>?,
) {
    init {
        // require throws IllegalArgumentException with this message when the list is empty; copy()
        // calls the same constructor, so it is checked too.
        require(transactions.isNotEmpty()) { "SoldProperty cannot have no transactions" }
    }
}
