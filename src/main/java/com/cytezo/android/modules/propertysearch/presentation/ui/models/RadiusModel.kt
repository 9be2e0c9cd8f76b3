/*
 * Maps each domain search radius to its display string resource and back. It does this through two
 * lookup maps built once over all entries in declaration order.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.domain.propertysearch.Radius
import kotlin.jvm.JvmStatic

enum class RadiusModel(
    val radius: Radius,
    @StringRes val textResId: Int
) {
    THIS_AREA_ONLY(
        radius = Radius.THIS_AREA_ONLY,
        textResId = R.string.property_search_radius_this_area
    ),
    QUARTER_MILE(
        radius = Radius.QUARTER_MILE,
        textResId = R.string.property_search_radius_quarter_mile
    ),
    HALF_MILE(
        radius = Radius.HALF_MILE,
        textResId = R.string.property_search_radius_half_mile
    ),
    ONE_MILE(
        radius = Radius.ONE_MILE,
        textResId = R.string.property_search_radius_one_mile
    ),
    THREE_MILES(
        radius = Radius.THREE_MILES,
        textResId = R.string.property_search_radius_three_miles
    ),
    FIVE_MILES(
        radius = Radius.FIVE_MILES,
        textResId = R.string.property_search_radius_five_miles
    ),
    TEN_MILES(
        radius = Radius.TEN_MILES,
        textResId = R.string.property_search_radius_ten_miles
    ),
    FIFTEEN_MILES(
        radius = Radius.FIFTEEN_MILES,
        textResId = R.string.property_search_radius_fifteen_miles
    ),
    TWENTY_MILES(
        radius = Radius.TWENTY_MILES,
        textResId = R.string.property_search_radius_twenty_miles
    ),
    THIRTY_MILES(
        radius = Radius.THIRTY_MILES,
        textResId = R.string.property_search_radius_thirty_miles
    ),
    FORTY_MILES(
        radius = Radius.FORTY_MILES,
        textResId = R.string.property_search_radius_forty_miles
    );

    companion object {

        /**
         * Built from values(), so every entry is a value; if two entries shared a key, associateBy
         * would keep the later one.
         */
        private val byRadius = RadiusModel.values().associateBy(RadiusModel::radius)
        private val byTextResId = RadiusModel.values().associateBy(RadiusModel::textResId)

        /**
         * Keys come out in declaration order, from THIS_AREA_ONLY to FORTY_MILES, because
         * associateBy keeps insertion order.
         */
        fun textResourceIds(): List<Int> = byTextResId.keys.toList()

        /**
         * Returns null for an id that belongs to no entry, unlike from, which never returns null.
         */
        fun fromTextResourceId(@StringRes textResId: Int): RadiusModel? =
            byTextResId[textResId]

        /**
         * JvmStatic exposes this as a static method to Java callers. A null or unmapped radius
         * falls back to THIS_AREA_ONLY.
         */
        @JvmStatic
        fun from(radius: Radius?): RadiusModel = byRadius[radius] ?: THIS_AREA_ONLY
    }
}
