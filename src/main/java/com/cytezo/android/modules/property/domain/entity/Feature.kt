/*
 * Describes one feature entry that sorts by sequence alone, so features with equal sequence
 * compare as equal.
 */
package com.cytezo.android.modules.property.domain.entity

import java.io.Serializable

data class Feature(
    val identifier: Long = 0,
    val sequence: Int = 0,
    val featureDescription: String? = null,
) : Comparable<Feature>, Serializable {
    override fun compareTo(other: Feature): Int {
        return sequence.compareTo(other.sequence)
    }

}
