package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A value shown in two forms, such as a price per month and per week, or a size in square feet
 * and square metres.
 */
@Parcelize
data class PropertyDisplayValue(
    val primary: String,
    val secondary: String?,
) : Parcelable
