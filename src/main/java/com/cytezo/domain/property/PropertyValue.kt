package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A titled piece of information about a property, such as its tenure or council tax.
 */
@Parcelize
data class PropertyValue(
    val title: String,
    val content: String,
) : Parcelable
