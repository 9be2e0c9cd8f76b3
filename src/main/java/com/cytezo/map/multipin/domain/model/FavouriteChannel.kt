/*
 * Enum of channel filter options, each holding the string resource for its label, and mapping to
 * the saved-property type used elsewhere.
 */
package com.cytezo.map.multipin.domain.model

import androidx.annotation.StringRes
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.map.R

enum class FavouriteChannel(@get:StringRes val textRes: Int) {
    Any(R.string.map_favourites_filter_any),
    Residential(R.string.map_favourites_filter_channel_res),
    Commercial(R.string.map_favourites_filter_channel_com),
    ;

    /**
     * Any yields null, so the result is nullable; the other entries map one-to-one onto
     * SavedPropertyPropertyType values.
     */
    fun toPropertyType() = when (this) {
        Any -> null
        Residential -> SavedPropertyPropertyType.Residential
        Commercial -> SavedPropertyPropertyType.Commercial
    }
}
