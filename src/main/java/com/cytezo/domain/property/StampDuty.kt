package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A stamp duty calculation, as text to show: the tax due, the disclaimer, the date the rates apply
 * from, and a link to more about them.
 */
@Parcelize
data class StampDuty(
    val taxTotal: String,
    val disclaimerText: String,
    val validFromText: String,
    val urlText: String,
    val urlLink: String,
) : Parcelable
