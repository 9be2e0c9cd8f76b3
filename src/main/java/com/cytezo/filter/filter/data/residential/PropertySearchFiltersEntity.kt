/*
 * Holds a residential property search filter set as an immutable data class. Each constructor
 * parameter is bound by @JsonProperty to a fixed JSON key, so Jackson can read and write it. It
 * carries no logic; equality, hashing and copy come from the data class.
 */
package com.cytezo.filter.filter.data.residential

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import java.time.LocalDate

/**
 * Every key is spelled out even where it equals the property name, so renaming a Kotlin property
 * does not change the JSON shape. Only minBathrooms, maxBathrooms and tenureTypes have defaults,
 * so Kotlin callers may omit them and get null, null and an empty set; every other parameter must
 * be passed.
 */
@Deprecated("To be removed in a future version when we decide that SearchFiltersStorageMigration can be removed")
data class PropertySearchFiltersEntity(
    @JsonProperty("radius") val radius: Double,
    @JsonProperty("minPrice") val minPrice: Int?,
    @JsonProperty("maxPrice") val maxPrice: Int?,
    @JsonProperty("minBedrooms") val minBedrooms: Int?,
    @JsonProperty("maxBedrooms") val maxBedrooms: Int?,
    @JsonProperty("minBathrooms") val minBathrooms: Int? = null,
    @JsonProperty("maxBathrooms") val maxBathrooms: Int? = null,
    @JsonProperty("daysSinceAdded") val daysSinceAdded: Int?,
    @JsonProperty("includeUnavailable") val includeUnavailable: Boolean,
    @JsonProperty("furnishTypes") val furnishTypes: Set<FurnishType>,
    @JsonProperty("propertyTypes") val propertyTypes: Set<PropertyType>,
    @JsonProperty("letType") val letType: String?,
    @JsonProperty("propertyIncludes") val propertyIncludes: Set<PropertyCharacteristic>,
    @JsonProperty("propertyExcludes") val propertyExcludes: Set<PropertyCharacteristic>,
    @JsonProperty("keywords") val keywords: Set<String>?,
    @JsonProperty("moveInByDate") val moveInByDate: LocalDate?,
    @JsonProperty("tenureTypes") val tenureTypes: Set<TenureType> = setOf()
)
