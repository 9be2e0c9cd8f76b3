/*
 * Turns the valuation request's JSON reply into a site id, a consumer UUID and optional
 * permissions, as a RequestResult that can also be passed between Android components as a
 * Parcelable.
 */
package com.cytezo.android.modules.localvaluationalert.domain.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.modules.permissions.data.network.dto.PermissionsDto
import kotlinx.android.parcel.Parcelize

/**
 * Unknown JSON fields are ignored, and permissions fall back to null when absent, unlike siteId
 * and consumerUuid, which have no defaults.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyValuationResponse(
    @JsonProperty("siteId") val siteId: Int,
    @JsonProperty("consumerUuid") val consumerUuid: String,
    @JsonProperty("permissions") val permissions: PermissionsDto? = null
) : RequestResult(), Parcelable
