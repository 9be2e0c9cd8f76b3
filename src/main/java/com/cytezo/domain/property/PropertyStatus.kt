package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The listing status shown on a property, such as "Sold STC"; null for an available property.
 */
@Parcelize
data class PropertyStatus(val label: String?) : Parcelable
