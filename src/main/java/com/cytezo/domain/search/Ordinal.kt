/*
 * Holds a raw coordinate double; value passes it through NumberUtil.formatLatLongText and parses
 * the text back, and toString prints that value.
 */
package com.cytezo.domain.search

import android.os.Parcelable
import com.cytezo.domain.util.NumberUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ordinal(private val rawValue: Double) : Serializable, Parcelable {

    val value: Double
        get() = NumberUtil.formatLatLongText(rawValue).toDouble()

    override fun toString() = value.toString()
}
