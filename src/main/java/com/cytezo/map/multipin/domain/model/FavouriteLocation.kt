/*
 * Enum of location filter options, each holding its label's string resource.
 */
package com.cytezo.map.multipin.domain.model

import androidx.annotation.StringRes
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.map.R

enum class FavouriteLocation(@get:StringRes val textRes: Int) {
    Any(R.string.map_favourites_filter_any),
    Uk(R.string.map_favourites_filter_location_uk),
    ;

    /**
     * Any yields null, and Uk yields SavedPropertyLocation.UK.
     */
    fun toLocationType() = when (this) {
        Any -> null
        Uk -> SavedPropertyLocation.UK
    }
}
