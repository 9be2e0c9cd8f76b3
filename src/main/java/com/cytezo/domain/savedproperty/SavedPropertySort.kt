/*
 * Sort orders for the saved-property list, by price, save time or listing time, in either
 * direction.
 */
package com.cytezo.domain.savedproperty

enum class SavedPropertySort {
    PriceAscending,
    PriceDescending,
    NewestSaved,
    OldestSaved,
    NewestListed,
    OldestListed,
}
