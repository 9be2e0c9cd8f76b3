/*
 * Models sold-property result rows as a closed set: a loader row or a property row, each keyed by
 * a string id.
 */
package com.cytezo.sold.results.presentation

sealed interface SoldPropertyItem {
    val id: String

    data object Loader : SoldPropertyItem {
        /**
         * The single loader object always carries the same constant id.
         */
        override val id: String = LOADER_ID
    }

    data class Property(
        override val id: String,
        val image: Image,
        val price: String,
        val tenure: Int?,
        val soldDate: String,
        val propertyType: Int?,
        val bedrooms: Int?,
        val bathrooms: Int?,
        val address: String,
        val userProfile: Int?,
        val isInstantValuationEnabled: Boolean,
    ) : SoldPropertyItem {
        /**
         * A property's image is exactly one of map coordinates, a thumbnail URL, or a data-less
         * map fallback.
         */
        sealed interface Image {
            data class StaticMap(
                val latitude: Double,
                val longitude: Double,
            ) : Image
            data class Thumbnail(val url: String) : Image
            data object MapFallback : Image
        }
    }

}

internal const val LOADER_ID = "LOADER_ID"
