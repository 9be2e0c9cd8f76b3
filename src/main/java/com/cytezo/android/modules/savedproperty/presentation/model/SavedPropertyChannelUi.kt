package com.cytezo.android.modules.savedproperty.presentation.model

import androidx.annotation.StringRes
import com.cytezo.android.R

/**
 * Channel filter of the saved properties, as a choice of the filter modal (Any sets no filter).
 */
enum class SavedPropertyChannelUi(@StringRes val textRes: Int) {
    Any(R.string.saved_properties_filter_any),
    Residential(R.string.saved_properties_filter_channel_res),
    Commercial(R.string.saved_properties_filter_channel_com),
    ;

    companion object {
        /** The entry of that [name], or null for null or an unknown name. */
        fun fromName(name: String?): SavedPropertyChannelUi? = entries.firstOrNull { it.name == name }
    }
}
