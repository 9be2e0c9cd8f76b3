/*
 * Holds the lead confirmation data as one parcelable value, so it can be passed between Android
 * components in a Bundle or Intent.
 */
package com.cytezo.android.modules.email.ui.confirmation

import android.os.Parcelable
import com.cytezo.domain.commspreferences.PathToConsent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each property type,
 * including LeadConfirmationType and PathToConsent, must be one that parcelling supports.
 */
@Parcelize
data class LeadConfirmationParams(
    val firstName: String,
    val lastName: String?,
    val agentName: String?,
    val propertyId: Long,
    val postcode: String?,
    val branchId: Long,
    val cuid: String?,
    val formFlow: String,
    val leadConfirmationType: LeadConfirmationType,
    val showMarketingConsent: Boolean = false,
    val pathToConsent: PathToConsent,
    val enquiryUuid: String? = null,
    val shouldShowHousehold: Boolean = false,
) : Parcelable
