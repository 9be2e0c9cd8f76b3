package com.cytezo.android.modules.savedproperty.presentation.model

import androidx.annotation.StringRes
import com.cytezo.android.R

/**
 * Transaction filter of the saved properties, as a choice of the filter modal (Any sets no filter).
 */
enum class SavedPropertyTransactionUi(@StringRes val textRes: Int) {
    Any(R.string.saved_properties_filter_any),
    Sale(R.string.saved_properties_filter_transaction_sale),
    Rent(R.string.saved_properties_filter_transaction_rent),
    ;

    companion object {
        /** The entry of that [name], or null for null or an unknown name. */
        fun fromName(name: String?): SavedPropertyTransactionUi? = entries.firstOrNull { it.name == name }
    }
}
