/*
 * Bundles a drawable resource id, the ctaText string and a note that may be null.
 */
package com.cytezo.android.modules.property.presentation.uimodel.note

import androidx.annotation.DrawableRes

internal data class NoteUiState(
    @DrawableRes val iconRes: Int,
    val ctaText: String,
    val note: String?
)
