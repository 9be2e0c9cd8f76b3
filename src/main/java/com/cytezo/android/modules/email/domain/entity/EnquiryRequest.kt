/*
 * Carries an enquiry's user details and optional comments, plus the branded search, slot, branch,
 * property and channel it concerns. Jackson maps each field to the JSON key named in its
 * annotation, and Parcelize lets the request be passed between Android components as a Parcelable.
 */
package com.cytezo.android.modules.email.domain.entity

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.user.domain.UserDetails
import kotlinx.parcelize.Parcelize

/**
 * Every field except userDetails defaults to null, so callers set only those that apply.
 */
@Parcelize
data class EnquiryRequest(
    @JsonProperty("userDetails") val userDetails: UserDetails,
    @JsonProperty("userComments") val userComments: String? = null,
    @JsonProperty("brandedSearchId") val brandedSearchId: Long? = null,
    @JsonProperty("brandedSearchSlotId") val brandedSearchSlotId: Long? = null,
    @JsonProperty("branchId") val branchId: Long? = null,
    @JsonProperty("propertyId") val propertyId: Long? = null,
    @JsonProperty("channel") val channel: Channel? = null,
    @JsonProperty("enquiryDetails") val enquiryDetails: EnquiryDetails? = null,
) : Parcelable
