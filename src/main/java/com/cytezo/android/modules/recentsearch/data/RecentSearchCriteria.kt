/*
 * Holds one set of property search criteria as an immutable value that Jackson can write to and
 * read from JSON. Each constructor parameter carries its JSON key twice: once on the parameter, so
 * Jackson can bind that key when it builds an instance through the constructor, and once on the
 * field, so the same key is used when it writes the value out. Keys match the property names
 * except for transactionType, which is stored under "channel".
 */
package com.cytezo.android.modules.recentsearch.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocationDto
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TransactionType

/**
 * Only location and transactionType have no default. Price, bedroom, bathroom and day limits stay
 * null when unset, radius starts at 0.0, includeUnavailable starts at false, and every collection
 * filter starts empty. Because this is a data class, two criteria with equal values compare equal
 * and share a hash code, and copy() can change one filter while keeping the rest. A property can
 * be renamed without changing its JSON form only while its annotation keys stay the same.
 */
data class RecentSearchCriteria(
    @param:JsonProperty("location") @field:JsonProperty("location")
    val location: SearchableLocationDto,
    @param:JsonProperty("channel") @field:JsonProperty("channel")
    val transactionType: TransactionType,
    @param:JsonProperty("radius") @field:JsonProperty("radius")
    val radius: Double = 0.0,
    @param:JsonProperty("minPrice") @field:JsonProperty("minPrice")
    val minPrice: Int? = null,
    @param:JsonProperty("maxPrice") @field:JsonProperty("maxPrice")
    val maxPrice: Int? = null,
    @param:JsonProperty("minBedrooms") @field:JsonProperty("minBedrooms")
    val minBedrooms: Int? = null,
    @param:JsonProperty("maxBedrooms") @field:JsonProperty("maxBedrooms")
    val maxBedrooms: Int? = null,
    @param:JsonProperty("minBathrooms") @field:JsonProperty("minBathrooms")
    val minBathrooms: Int? = null,
    @param:JsonProperty("maxBathrooms") @field:JsonProperty("maxBathrooms")
    val maxBathrooms: Int? = null,
    @param:JsonProperty("daysSinceAdded") @field:JsonProperty("daysSinceAdded")
    val daysSinceAdded: Int? = null,
    @param:JsonProperty("includeUnavailable") @field:JsonProperty("includeUnavailable")
    val includeUnavailable: Boolean = false,
    @param:JsonProperty("furnishTypes") @field:JsonProperty("furnishTypes")
    val furnishTypes: Set<FurnishType> = emptySet(),
    @param:JsonProperty("propertyTypes") @field:JsonProperty("propertyTypes")
    val propertyTypes: Set<PropertyType> = emptySet(),
    @param:JsonProperty("letType") @field:JsonProperty("letType")
    val letType: String? = null,
    @param:JsonProperty("propertyIncludes") @field:JsonProperty("propertyIncludes")
    val propertyIncludes: Set<PropertyCharacteristic> = emptySet(),
    @param:JsonProperty("propertyExcludes") @field:JsonProperty("propertyExcludes")
    val propertyExcludes: Set<PropertyCharacteristic> = emptySet(),
    @param:JsonProperty("keywords") @field:JsonProperty("keywords")
    val keywords: Set<String> = emptySet(),
    @param:JsonProperty("tags") @field:JsonProperty("tags")
    val tags: Set<String> = emptySet(),
    @param:JsonProperty("tenureTypes") @field:JsonProperty("tenureTypes")
    val tenureTypes: List<String> = emptyList(),
    @param:JsonProperty("userToPostcodeArea") @field:JsonProperty("userToPostcodeArea")
    val userToPostcodeArea: String? = null,
    @param:JsonProperty("userToPostcodeDistrict") @field:JsonProperty("userToPostcodeDistrict")
    val userToPostcodeDistrict: String? = null

)
