package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video of a property: YouTube and Vimeo videos by their id, anything else by its address.
 */
sealed interface VideoTour : Parcelable {
    @Parcelize
    data class YouTube(val videoID: String) : VideoTour

    @Parcelize
    data class Vimeo(val videoID: String) : VideoTour

    @Parcelize
    data class Other(val uri: String) : VideoTour
}
