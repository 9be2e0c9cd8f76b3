package com.cytezo.android.modules.email.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the brochure lead form needs of the property whose brochure was asked for: who to send the
 * lead to, which file to open after it, and the property's analytics values for its tracking.
 */
@Parcelize
data class BrochureEnquiryInfo(
    val propertyId: Long,
    val branchId: Long,
    val branchName: String,
    val fileUrl: String,
    val analyticsInfo: Map<String, String>?,
    val caption: String?,
) : Parcelable
