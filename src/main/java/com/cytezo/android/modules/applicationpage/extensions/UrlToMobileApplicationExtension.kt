/*
 * Converts the network response into the domain result by copying the original URL, the page and,
 * when present, the API parameters.
 */
package com.cytezo.android.modules.applicationpage.extensions

import com.cytezo.android.modules.applicationpage.data.network.dto.UrlToMobileApplicationResponse
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationResult

fun UrlToMobileApplicationResponse.toUrlToMobileApplicationResult() = UrlToMobileApplicationResult().apply {
    this.originalUrl = this@toUrlToMobileApplicationResult.originalUrl
    // Assigned only when the response carries a non-null value; otherwise the result's field is
    // left unset.
    this@toUrlToMobileApplicationResult.apiParametersForPageData?.let { this.apiParametersForPageData = it }
    this.mobileApplicationPage = this@toUrlToMobileApplicationResult.mobileApplicationPage
}
