package com.cytezo.domain.propertysearch

/**
 * How a property is owned, for the tenure filter of sale searches.
 */
enum class TenureType {
    Freehold,
    Leasehold,
    ShareOfFreehold,
    Feudal,
    Commonhold,
    NonTraditional,
}
