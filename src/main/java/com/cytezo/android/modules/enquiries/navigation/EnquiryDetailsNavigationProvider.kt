/*
 * Maps EnquiryDetailsNavigation calls onto EnquiryDetailsActivity routes. The plain route passes a
 * category and leaves isArchived null. The archived route passes isArchived true and no category,
 * so callers choose between the two cases by which method they call.
 */
package com.cytezo.android.modules.enquiries.navigation

import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation
import com.cytezo.routes.Route

class EnquiryDetailsNavigationProvider : EnquiryDetailsNavigation {
    override fun getEnquiryDetailsRoute(propertyId: Long, category: String): Route = EnquiryDetailsActivity.createRoute(
        propertyId = propertyId,
        category = category,
        isArchived = null,
    )

    override fun getEnquiryDetailsArchivedRoute(propertyId: Long): Route = EnquiryDetailsActivity.createRoute(
        propertyId = propertyId,
        category = null,
        isArchived = true,
    )
}
