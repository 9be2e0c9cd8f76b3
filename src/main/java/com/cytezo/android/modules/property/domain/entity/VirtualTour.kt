/*
 * Serializable tour link, ordered alphabetically by uri; its type field is a plain String, not the
 * nested enum.
 */
package com.cytezo.android.modules.property.domain.entity

import java.io.Serializable

data class VirtualTour(val uri: String, val type: String) : Comparable<VirtualTour>, Serializable {

    override fun compareTo(other: VirtualTour): Int {
        return uri.compareTo(other.uri)
    }

    enum class Type {
        YOUTUBE,
        VIMEO
    }
}
