package com.cytezo.filter.location

import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchFilters

/**
 * A characteristic that is both included and excluded counts as not required.
 */
fun PropertySearchFilters.requiresCharacteristic(characteristic: PropertyCharacteristic): Boolean =
    propertyIncludes.contains(characteristic) && !propertyExcludes.contains(characteristic)
