/*
 * Carries one saved-list preview card's display strings, optional bedroom and bathroom counts, an
 * isExternal flag and a click callback.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

data class PreviewPropertyUi(
    val image: String,
    val price: String,
    val type: String,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val address: String,
    val isExternal: Boolean,
    val onCardClick: () -> Unit
)
