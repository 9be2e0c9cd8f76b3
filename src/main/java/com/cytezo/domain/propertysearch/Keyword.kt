package com.cytezo.domain.propertysearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A keyword the search must match: Standard as typed, Enhanced as a suggestion the app offered.
 */
sealed interface Keyword : Parcelable {
    val value: String

    @Parcelize
    data class Standard(override val value: String) : Keyword

    @Parcelize
    data class Enhanced(override val value: String) : Keyword
}
