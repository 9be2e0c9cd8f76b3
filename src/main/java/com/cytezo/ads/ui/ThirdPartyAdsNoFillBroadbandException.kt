/*
 * Signals that no ad filled a Broadband placement, keeping the caller's message.
 */
package com.cytezo.ads.ui

internal class ThirdPartyAdsNoFillBroadbandException(errorMessage: String) :
    Exception("Google Ad no fill for Broadband. Message: $errorMessage")
