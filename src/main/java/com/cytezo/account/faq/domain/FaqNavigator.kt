/*
 * Declares the routes the FAQ feature needs for saved searches and property valuation.
 */
package com.cytezo.account.faq.domain

import com.cytezo.routes.Route

interface FaqNavigator {
    val routeToSavedSearches: Route
    val routeToPropertyValuation: Route
}
