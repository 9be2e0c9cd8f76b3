package com.cytezo.android.modules.property.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the property details info screen shows: one card a block, in order. It travels in the
 * screen's route, so it is Parcelable.
 */
@Parcelize
data class PropertyInfoUi(
    val blocks: List<PropertyInfoBlockUi>,
) : Parcelable

/**
 * One card: an optional title and body text, the rows of values, and an optional link out.
 */
@Parcelize
data class PropertyInfoBlockUi(
    val title: String?,
    val text: String? = null,
    val data: List<PropertyValueUi> = emptyList(),
    val link: Link? = null,
) : Parcelable {

    @Parcelize
    data class Link(
        val text: String,
        val url: String,
    ) : Parcelable
}

/**
 * One row of a block: its label and the value shown beside it.
 */
@Parcelize
data class PropertyValueUi(
    val title: String,
    val value: String,
) : Parcelable
