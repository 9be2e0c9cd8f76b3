package com.cytezo.ads.ui

/**
 * Exception which is thrown when a third party ad (currently only Google ads) fails to load.
 */
internal class ThirdPartyAdsFailedToLoadException(errorCode: Int, errorMessage: String) :
    Exception("Google Ad failed to load. Code: $errorCode. Message: $errorMessage")
