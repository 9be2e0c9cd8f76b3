package com.cytezo.android.modules.savedproperty.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The note row of a saved-property card: an add or edit icon with its label, and the note's text
 * when there is one.
 */
data class NoteUi(
    @DrawableRes val icon: Int,
    @StringRes val iconLabel: Int,
    val text: String?,
)
