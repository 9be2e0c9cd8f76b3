/*
 * Builds the route to the marketing communications screen for a given consent path, and showStep
 * is false when the caller omits it.
 */
package com.cytezo.domain.routes

import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route

interface MarketingCommunicationsNavigation {
    fun getMarketingCommunications(
        pathToConsent: PathToConsent,
        showStep: Boolean = false,
    ): Route
}
