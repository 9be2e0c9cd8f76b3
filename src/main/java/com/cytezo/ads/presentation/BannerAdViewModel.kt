/*
 * Resolves a banner placement and measured width into a BannerAdState exposed as a StateFlow.
 * Resolution picks the widest fitting creative, then an ad unit id, and logs failures through
 * ErrorTracker. onAdReleased resets to Loading so the next measurement resolves again. onResumed
 * refreshes only the advertising identifier of a shown ad.
 */
package com.cytezo.ads.presentation

import androidx.lifecycle.ViewModel

import com.cytezo.ads.domain.AdvertisingIdentifierUseCase
import com.cytezo.ads.domain.GetAdPlacementUseCase
import com.cytezo.ads.domain.LeastRecentlyUsedAdUnitUseCase
import com.cytezo.ads.ui.BannerAdCreativeUi
import com.cytezo.ads.ui.BannerAdPlacement
import com.cytezo.ads.ui.BannerAdUi
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.utility.logging.ErrorTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Negative marker meaning no width has been resolved yet.
 */
private const val UNMEASURED_WIDTH_DP = -1

class BannerAdViewModel(
    private val getAdPlacement: GetAdPlacementUseCase,
    private val advertisingIdentifierUseCase: AdvertisingIdentifierUseCase,
    private val leastRecentlyUsedAdUnit: LeastRecentlyUsedAdUnitUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<BannerAdState>(BannerAdState.Loading)
    val state: StateFlow<BannerAdState> = _state.asStateFlow()

    private var resolvedWidthDp: Int = UNMEASURED_WIDTH_DP

    fun onAvailableWidthChanged(placement: BannerAdPlacement, availableWidthDp: Int) {
        // An unchanged width skips resolution, so repeated layout passes neither advance the
        // search-results rotation nor log errors again.
        if (availableWidthDp == resolvedWidthDp) return
        resolvedWidthDp = availableWidthDp
        _state.value = resolveAd(placement, availableWidthDp)
    }

    private fun resolveAd(placement: BannerAdPlacement, availableWidthDp: Int): BannerAdState {
        val adPlacement = getAdPlacement(placement) ?: return noAd(placement)
        // Widest creative that fits: with widths 320 and 728 at 400 dp, 320 wins, and if none fits
        // the result is NoSuitableCreative.
        val creative = adPlacement.creatives
            .filter { it.width <= availableWidthDp }
            .maxByOrNull { it.width }
            ?: return noSuitableCreative(availableWidthDp)
        // The creative is checked first, so a missing creative never advances the search-results
        // rotation.
        val adUnitId = adPlacement.adUnitIdFor(placement) ?: return noAd(placement)
        return BannerAdState.Success(
            BannerAdUi(
                adUnitId = adUnitId,
                creative = BannerAdCreativeUi(width = creative.width, height = creative.height),
                keyValues = placement.keyValues,
                advertisingIdentifier = getAdvertisingIdentifierOrNull()
            )
        )
    }

    private fun noAd(placement: BannerAdPlacement): BannerAdState {
        // This same error is logged whether the placement config is missing or no id could be
        // chosen.
        ErrorTracker.log(this, ThirdPartyAdsNoAdUnitId(placement))
        return BannerAdState.NoAd
    }

    private fun noSuitableCreative(availableWidthDp: Int): BannerAdState {
        ErrorTracker.log(this, ThirdPartyAdsNoSuitableCreative(availableWidthDp))
        return BannerAdState.NoSuitableCreative
    }

    fun onAdReleased() {
        resetForNextRequest()
    }

    private fun resetForNextRequest() {
        // Clearing the width lets a later measurement of the same size resolve a fresh ad.
        resolvedWidthDp = UNMEASURED_WIDTH_DP
        _state.value = BannerAdState.Loading
    }

    /**
     * Search results rotate through the ids. LocalHomepage uses its one-based slot, so slot 2
     * takes index 1, and falls back to the first id when the slot is out of range.
     */
    private fun RemoteConfig.GoogleAds.AdPlacement.adUnitIdFor(placement: BannerAdPlacement): String? =
        when (placement) {
            is BannerAdPlacement.SearchResults -> leastRecentlyUsedAdUnit(adUnitIds)
            is BannerAdPlacement.LocalHomepage -> adUnitIds.getOrNull(placement.slot - 1)
                ?: adUnitIds.firstOrNull()
            else -> adUnitIds.firstOrNull()
        }

    /**
     * Blank or whitespace-only identifiers become null.
     */
    private fun getAdvertisingIdentifierOrNull(): String? =
        advertisingIdentifierUseCase().trim().ifEmpty { null }

    /**
     * Only a Success state is rewritten.
     */
    fun onResumed() {
        _state.update { current ->
            if (current is BannerAdState.Success) {
                current.copy(
                    ad = current.ad.copy(
                        advertisingIdentifier = getAdvertisingIdentifierOrNull()
                    )
                )
            } else {
                current
            }
        }
    }
}
