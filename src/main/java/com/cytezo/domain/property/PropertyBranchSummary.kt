package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The agent branch marketing a property. displayName joins the brand and branch names.
 */
@Parcelize
data class PropertyBranchSummary(
    val identifier: Long,
    val name: String,
    val brandName: String?,
    val displayName: String,
    val address: String,
    val logo: String?,
    val hasBrandPlus: Boolean,
) : Parcelable
