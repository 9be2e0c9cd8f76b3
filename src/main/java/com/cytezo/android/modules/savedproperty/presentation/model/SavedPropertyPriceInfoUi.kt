package com.cytezo.android.modules.savedproperty.presentation.model

/**
 * The price of a saved property and its qualifier (for example "Guide Price"), if any.
 */
data class SavedPropertyPriceInfoUi(
    val priceText: String,
    val priceQualifier: String?,
)
