package com.cytezo.android.modules.savedproperty.domain.track

/**
 * A saved-properties sort as reported to analytics under the sort key.
 */
enum class SavedPropertySortTracking(val tag: String) {
    HighestPrice("highest price"),
    LowestPrice("lowest price"),
    Newest("newest saved"),
    Oldest("oldest saved"),
    NewestListed("newest listed"),
    OldestListed("oldest listed"),
}
