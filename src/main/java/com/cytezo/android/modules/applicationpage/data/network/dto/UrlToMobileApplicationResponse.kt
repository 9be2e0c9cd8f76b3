/*
 * Holds the server's reply to a URL lookup, parsed with Jackson: the URL that was asked about, the
 * app page it maps to, and optional API parameters for loading that page's data.
 */
package com.cytezo.android.modules.applicationpage.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.arch.web.api.ApiObject
import com.cytezo.android.modules.search.domain.MobileApplicationPage

/**
 * Unknown JSON fields are ignored instead of failing the parse; apiParametersForPageData is the
 * only nullable field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UrlToMobileApplicationResponse(
        @JsonProperty("originalUrl")
        val originalUrl: String,

        @JsonProperty("mobileApplicationPage")
        val mobileApplicationPage: MobileApplicationPage,

        @JsonProperty("apiParametersForPageData")
        val apiParametersForPageData: ApiObject? = null
)
