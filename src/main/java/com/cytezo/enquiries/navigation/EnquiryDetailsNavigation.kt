/*
 * Builds routes to a property's enquiry details, either by category or archived.
 */
package com.cytezo.enquiries.navigation

import com.cytezo.routes.Route

interface EnquiryDetailsNavigation {
    fun getEnquiryDetailsRoute(propertyId: Long, category: String): Route
    fun getEnquiryDetailsArchivedRoute(propertyId: Long): Route
}
