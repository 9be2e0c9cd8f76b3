/*
 * Signals that no ad filled a home placement, keeping the caller's message.
 */
package com.cytezo.ads.ui

internal class ThirdPartyAdsNoFillHomeException(errorMessage: String) :
    Exception("Google Ad no fill for Home. Message: $errorMessage")
