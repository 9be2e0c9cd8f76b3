/*
 * Search modes for locations, each with a fixed integer key.
 */
package com.cytezo.domain.locationsearch

enum class SearchableLocationSearchType(val key: Int) {
    ToRent(key = 0),
    ForSale(key = 1),
    Sold(key = 2)
}
