/*
 * Signals that no ad filled a search results placement, keeping the caller's message.
 */
package com.cytezo.ads.ui

internal class ThirdPartyAdsNoFillSearchResultsException(errorMessage: String) :
    Exception("Google Ad no fill for Search Results. Message: $errorMessage")
