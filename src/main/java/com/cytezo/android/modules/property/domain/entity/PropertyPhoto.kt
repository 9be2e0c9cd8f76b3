/*
 * Holds one property media item with its size and optional thumbnail and caption; sorting orders
 * items by the order field only, ignoring every other field.
 */
package com.cytezo.android.modules.property.domain.entity

import com.cytezo.android.modules.property.domain.MediaType
import java.io.Serializable

data class PropertyPhoto(
    val identifier: Long = 0,
    val order: Int = 0,
    val url: String, // url of image
    val type: String,
    val mediaType: MediaType,
    val width: Long,
    val height: Long,
    val thumbnailUrl: String?, // url of thumbnail
    val caption: String?
) : Serializable, Comparable<PropertyPhoto> {

    override fun compareTo(other: PropertyPhoto): Int {
        return order.compareTo(other.order)
    }
}
