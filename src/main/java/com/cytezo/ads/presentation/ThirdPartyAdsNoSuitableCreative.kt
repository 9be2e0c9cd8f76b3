/*
 * Logged error recording the width at which no creative fit.
 */
package com.cytezo.ads.presentation

internal class ThirdPartyAdsNoSuitableCreative(width: Int) :
    Exception(
        "No suitable creative found for the available width: $width"
    )
