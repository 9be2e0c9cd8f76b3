package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The rights, restrictions and flood risks of a property, as text to show.
 */
@Parcelize
data class RightsAndRestrictions(
    val isListed: Boolean,
    val listed: String,
    val restrictions: String,
    val privateAccess: String,
    val publicAccess: String,
    val floodHistory: String,
    val floodDefences: String,
    val floodRisk: List<String>,
) : Parcelable
