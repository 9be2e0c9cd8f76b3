/*
 * Holds a raw coordinate double; value passes it through NumberUtil.formatLatLongText and parses
 * the text back, and toString prints that value.
 */
package com.cytezo.android.modules.search.domain.location

import android.os.Parcelable
import com.cytezo.android.utils.NumberUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ordinal(private val rawValue: Double) : Serializable, Parcelable {

    val value: Double
        get() = NumberUtil.formatLatLongText(rawValue).toDouble()

    override fun toString() = value.toString()
}
