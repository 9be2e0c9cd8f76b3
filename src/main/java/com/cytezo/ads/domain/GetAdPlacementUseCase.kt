/*
 * Looks up the remote-config ad placement for a banner location. Pdp and Broadband sections are
 * further split by transaction type, while local homepage and search results map directly. A
 * missing section gives null.
 */
package com.cytezo.ads.domain

import com.cytezo.ads.ui.BannerAdPlacement
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.TransactionType

class GetAdPlacementUseCase(
    private val remoteConfigUseCase: RemoteConfigUseCase,
) {
    operator fun invoke(bannerAdPlacement: BannerAdPlacement): RemoteConfig.GoogleAds.AdPlacement? {
        val adsConfig = remoteConfigUseCase.getConfig(RemoteConfig.GoogleAds::class.java)
        return when (bannerAdPlacement) {
            is BannerAdPlacement.Pdp -> adsConfig.pdp?.adPlacement(bannerAdPlacement.transactionType)
            is BannerAdPlacement.Broadband -> adsConfig.broadband?.adPlacement(bannerAdPlacement.transactionType)
            is BannerAdPlacement.LocalHomepage -> adsConfig.localHomepage
            is BannerAdPlacement.SearchResults -> adsConfig.searchResults
        }
    }

    /**
     * BUY and RENT each select their own placement, and any other transaction type falls back to
     * buy.
     */
    private fun RemoteConfig.GoogleAds.AdConfiguration.adPlacement(transactionType: TransactionType) =
        when (transactionType) {
            TransactionType.BUY -> buy
            TransactionType.RENT -> rent
            else -> buy
        }
}
