/*
 * Models the two kinds of contact bar entry: a label with a phone number, or a clickable button
 * with an optional icon.
 */
package com.cytezo.android.modules.property.presentation.contactbar

import androidx.annotation.DrawableRes

sealed interface ContactBarUiItem {
    data class Text(
        val label: String,
        val phone: String
    ) : ContactBarUiItem

    data class Button(
        @DrawableRes val iconRes: Int? = null,
        val text: String,
        val onClick: () -> Unit
    ) : ContactBarUiItem
}
