/*
 * Wraps a failed ad load's error code and message into one readable exception message.
 */
package com.cytezo.ads.ui

internal class ThirdPartyAdsGeneralLoadException(errorCode: Int, errorMessage: String) :
    Exception("Google Ad failed to load. Code: $errorCode. Message: $errorMessage")
