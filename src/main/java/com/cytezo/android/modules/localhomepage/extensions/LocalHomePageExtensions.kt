/*
 * Converts a domain LocalHomePage into the data-layer LocalHomepage by copying each field into a
 * LocalHomePageBuilder. The parameter map is folded into an ApiObject.
 */
package com.cytezo.android.modules.localhomepage.extensions

import com.cytezo.android.arch.web.api.ApiObject
import com.cytezo.android.modules.localhomepage.data.LocalHomePageBuilder
import com.cytezo.android.modules.localhomepage.data.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomePage

fun LocalHomePage.toLocalHomepage(): LocalHomepage {
    return LocalHomePageBuilder()
        .identifier(identifier)
        .name(name)
        .homepageImageUrl(homepageImageUrl)
        .billboardImageUrl(billboardImageUrl)
        .originalDestinationUrl(originalDestinationUrl)
        .rightmoveAd(rightmoveAd)
        .transactionType(transactionType)
        .mobileApplicationPage(mobileApplicationPage)
        .apiObject(apiParametersForPageData.toApiObject())
        .build()
}

/**
 * A null map yields an empty ApiObject rather than null, so the builder always receives an object.
 */
private fun Map<String, String>?.toApiObject(): ApiObject {
    val apiObject = ApiObject()
    // Each entry is passed to setOther in the map's iteration order.
    this?.forEach { entry ->
        apiObject.setOther(entry.key, entry.value)
    }
    return apiObject
}
