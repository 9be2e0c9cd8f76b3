/*
 * Builds routes that open the property lead flow or the brochure enquiry screen. Each route
 * carries the enquiry info, and for a brochure its URL too, as extras under private keys.
 */
package com.cytezo.android.modules.email

import com.cytezo.android.modules.email.presentation.BrochureEnquiryInfo
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity
import com.cytezo.routes.Route

/**
 * Routes into the lead forms. Each extra is read by its screen under the same key.
 */
object EnquiryRoutes {

    fun createPropertyEnquiryRoute(info: PropertyEnquiryInfo): Route =
        Route.to(PropertyLeadFlowActivity::class.java)
            .param(PROPERTY_ENQUIRY_INFO, info)
            .create()

    /**
     * The info and the brochure URL go under separate keys of one route.
     */
    fun createBrochureEnquiryRoute(info: BrochureEnquiryInfo, brochureUrl: String): Route =
        Route.to(BrochureEnquiryActivity::class.java)
            .param(BROCHURE_ENQUIRY_INFO, info)
            .param(BROCHURE_ENQUIRY_URL, brochureUrl)
            .create()

    /**
     * Screens read their extras under these exact strings, so changing one breaks the lookup on
     * the other side.
     */
    private const val PROPERTY_ENQUIRY_INFO = "PROPERTY_ENQUIRY_INFO"
    private const val BROCHURE_ENQUIRY_INFO = "BROCHURE_ENQUIRY_INFO_EXTRA"
    private const val BROCHURE_ENQUIRY_URL = "BROCHURE_ENQUIRY_URL"
}

/**
 * Top-level alias, so callers can build the property route without naming the object.
 */
fun createPropertyEnquiryRoute(info: PropertyEnquiryInfo): Route = EnquiryRoutes.createPropertyEnquiryRoute(info)
