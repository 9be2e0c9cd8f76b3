package com.cytezo.domain.property

/**
 * Whether a property's map pin is on the property itself or only near it.
 */
enum class LocationType {
    Accurate,
    Approximate,
}
