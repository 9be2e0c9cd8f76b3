/*
 * Click callback that property preview cards invoke with their saved property.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.domain.savedproperty.SavedProperty

data class ListPreviewActions(
    val onCardClick: (SavedProperty) -> Unit,
)
