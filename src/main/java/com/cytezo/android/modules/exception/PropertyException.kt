package com.cytezo.android.modules.exception

/**
 * A request could not be built because it does not say which property it is about.
 */
class PropertyException(message: String) : IllegalStateException(message) {
    companion object {
        @JvmStatic
        fun invalidPropertyIdValueException() = PropertyException("Property id is missing")
    }
}
