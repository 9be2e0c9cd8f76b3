/*
 * A parcelable property address that is either listed with an id or unlisted with only a display
 * name.
 */
package com.cytezo.domain.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PropertyAddress : Parcelable {
    val displayName: String

    @Parcelize
    data class Listed(val id: String, override val displayName: String) : PropertyAddress {
        /**
         * Printing a Listed address shows only its display name and never the id.
         */
        override fun toString() = displayName
    }

    @Parcelize
    data class Unlisted(override val displayName: String) : PropertyAddress
}
