/*
 * Each field is copied or converted one at a time. Numbers are narrowed with toInt, and codes are
 * looked up through their types' from functions. Missing lists become empty sets and missing flags
 * become false, so the domain object has no null collections or flags.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.Radius
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.data.toTenureType
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.entity.SavedSearchDomain

/**
 * A stored or fetched saved search as the app's screens use it: codes become their types, and
 * codes no type knows are left out. A search without an id cannot be shown or deleted, so it
 * maps to nothing.
 */
class SavedSearchMapper {

    fun toDomain(searches: List<SavedSearch>): List<SavedSearchDomain> = searches.mapNotNull(::toDomain)

    /**
     * Inside with(search) the fields are read by name. The return on a null id leaves the whole
     * function with null before any object is built.
     */
    fun toDomain(search: SavedSearch): SavedSearchDomain? = with(search) {
        // Example: propertyTypes holding two codes, one of them unknown, gives a set of one. A
        // repeated code collapses in toSet, and a null furnishTypes gives an empty set. Radius is
        // looked up only when present, while transactionType and letType go to their from
        // functions as they are.
        SavedSearchDomain(
            id = id ?: return null,
            name = name,
            locationName = locationName,
            transactionType = TransactionType.from(transactionType),
            radius = radius?.let(Radius::from),
            minBedrooms = minBedrooms?.toInt(),
            maxBedrooms = maxBedrooms?.toInt(),
            minBathrooms = minBathrooms,
            maxBathrooms = maxBathrooms,
            minPrice = minPrice?.toInt(),
            maxPrice = maxPrice?.toInt(),
            locationIdentifier = locationIdentifier.orEmpty(),
            maxDaysSinceAdded = maxDaysSinceAdded,
            propertyTypes = propertyTypes.orEmpty().mapNotNull(PropertyType::from).toSet(),
            mustHave = mustHave.orEmpty().mapNotNull(PropertyCharacteristic::from).toSet(),
            dontShow = dontShow.orEmpty().mapNotNull(PropertyCharacteristic::from).toSet(),
            frequency = frequency,
            includeLetAgreed = includeLetAgreed ?: false,
            letType = LetType.from(letType),
            furnishTypes = furnishTypes.orEmpty().mapNotNull(FurnishType::from).toSet(),
            includeSSTC = includeSSTC ?: false,
            tenureTypes = tenureTypes.orEmpty().mapNotNull { it.toTenureType() }.toSet(),
            pushNotificationsEnabled = pushNotificationsEnabled,
        )
    }
}
