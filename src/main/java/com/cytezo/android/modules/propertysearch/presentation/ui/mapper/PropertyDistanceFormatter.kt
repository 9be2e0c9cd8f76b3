package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.android.R
import com.cytezo.utility.android.StringResolver
import java.text.DecimalFormat

/**
 * A property's distance from the searched place as its row shows it, e.g. "0.5 miles", "1 mile",
 * "3 miles" (at most two decimals). No distance, or none above zero, gives no text.
 */
class PropertyDistanceFormatter(
    private val stringResolver: StringResolver,
) {
    fun format(distance: Double?): String {
        if (distance == null || distance <= 0.0) return ""
        val resource = if (distance == 1.0) R.string.distance_singular_text else R.string.distance_text
        return stringResolver.getString(resource, DecimalFormat("#.##").format(distance))
    }
}
