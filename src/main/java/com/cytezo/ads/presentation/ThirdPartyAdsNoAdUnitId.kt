/*
 * Logged error naming the placement's class when no ad unit id resolves.
 */
package com.cytezo.ads.presentation

import com.cytezo.ads.ui.BannerAdPlacement

internal class ThirdPartyAdsNoAdUnitId(placement: BannerAdPlacement) :
    Exception("No ad unit id configured for placement: ${placement::class.simpleName}")
