/*
 * Signals that no ad filled a Pdp placement, keeping the caller's message.
 */
package com.cytezo.ads.ui

internal class ThirdPartyAdsNoFillPdpException(errorMessage: String) :
    Exception("Google Ad no fill for PDP. Message: $errorMessage")
