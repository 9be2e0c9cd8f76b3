package com.cytezo.android.modules.savedproperty.presentation.model

import androidx.annotation.StringRes
import com.cytezo.android.R

/**
 * Location filter of the saved properties, as a choice of the filter modal (Any sets no filter).
 */
enum class SavedPropertyLocationUi(@StringRes val textRes: Int) {
    Any(R.string.saved_properties_filter_any),
    Uk(R.string.saved_properties_filter_location_uk),
    ;

    companion object {
        /** The entry of that [name], or null for null or an unknown name. */
        fun fromName(name: String?): SavedPropertyLocationUi? = entries.firstOrNull { it.name == name }
    }
}
