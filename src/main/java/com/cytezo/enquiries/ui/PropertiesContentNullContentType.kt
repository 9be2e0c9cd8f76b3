package com.cytezo.enquiries.ui

// Default content type for the lazy list: no item has one.
object PropertiesContentNullContentType : (Any?) -> Nothing? {
    /**
     * Returns null for any argument, so every item shares one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
