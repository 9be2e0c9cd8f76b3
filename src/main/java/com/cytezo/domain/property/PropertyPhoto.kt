package com.cytezo.domain.property

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * An image of a property. url is the size for lists and carousels; resizedUrl, when there is one,
 * is cut to the app's card shape.
 */
sealed interface PropertyPhoto : Parcelable, Serializable {
    val url: String
    val resizedUrl: String?
    val caption: String?

    /**
     * A photo; maxSizeUrl is the largest size, for full-screen viewing.
     */
    @Parcelize
    data class Photo(
        override val url: String,
        val maxSizeUrl: String,
        override val resizedUrl: String?,
        override val caption: String?,
    ) : PropertyPhoto

    @Parcelize
    data class FloorPlan(
        override val url: String,
        override val resizedUrl: String?,
        override val caption: String?,
    ) : PropertyPhoto
}
