package com.cytezo.filter.location.compose

// Default content type for the type-ahead list: no content type for any item.
object TypeAheadResultsItemsNoType : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every row gets the same null type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
