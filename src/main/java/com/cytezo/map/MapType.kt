/*
 * Describes what a map screen shows, as a sealed Parcelable hierarchy. A SinglePin holds one
 * coordinate pair and a flag marking it approximate. A MultiPin holds no coordinates, only search
 * criteria, a list identity or nothing at all. Both levels are sealed, so a `when` over them can
 * be exhaustive.
 */
package com.cytezo.map

import android.os.Parcelable
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.track.domain.entity.ScreenName
import kotlinx.parcelize.Parcelize

sealed interface MapType : Parcelable {

    sealed interface SinglePin : MapType {

        val latitude: Double

        val longitude: Double

        val isApproximateLocation: Boolean

        @Parcelize
        data class Enquiry(
            override val latitude: Double,
            override val longitude: Double,
            override val isApproximateLocation: Boolean,
            val channel: Channel,
        ) : SinglePin

        @Parcelize
        data class Property(
            override val latitude: Double,
            override val longitude: Double,
            override val isApproximateLocation: Boolean,
            val property: com.cytezo.domain.property.Property,
            val screenName: ScreenName,
        ) : SinglePin

        @Parcelize
        data class Branch(
            override val latitude: Double,
            override val longitude: Double,
            val brandName: String,
        ) : SinglePin {

            /**
             * This is a getter with no backing field, so it is not part of the parcel or of
             * equals, and a branch is never approximate.
             */
            override val isApproximateLocation: Boolean
                get() = false
        }

        @Parcelize
        data class SoldProperty(
            override val latitude: Double,
            override val longitude: Double,
            override val isApproximateLocation: Boolean,
        ) : SinglePin
    }

    sealed interface MultiPin : MapType {

        @Parcelize
        data class Search(
            val criteria: PropertySearchCriteria,
            val savedSearchParams: SavedSearchParams,
            val initialSortType: SortType?,
        ) : MultiPin

        /**
         * There is a single instance, so every Favourites value is equal.
         */
        @Parcelize
        data object Favourites : MultiPin

        /**
         * Inside MultiPin, the name List refers to this class rather than kotlin.collections.List.
         */
        @Parcelize
        data class List(
            val listTitle: String,
            val listId: String,
        ) : MultiPin
    }
}
