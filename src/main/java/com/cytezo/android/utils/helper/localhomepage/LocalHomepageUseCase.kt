/*
 * Builds up to four cards for the local homepage. The stored homepages are shuffled and come
 * first. Remote config then picks what fills the remaining places. With no ad placement,
 * config-driven advert banners are added, then two sold-prices banners. Otherwise ad slots are
 * added, one per ad unit id up to four, and each slot carries a sold-prices banner as its
 * fallback. take(4) is applied last, so fillers past the fourth card are dropped.
 */
package com.cytezo.android.utils.helper.localhomepage

import com.cytezo.ads.domain.GoogleAdTargetingUseCase
import com.cytezo.android.R
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageStorageRepository
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.utility.android.StringResolver

private const val MAX_LOCAL_HOMEPAGE_ADS = 4

private const val KEY_SLOT = "SlotNumber"

class LocalHomepageUseCase(
    private val localHomepageStorageRepository: LocalHomePageStorageRepository,
    private val remoteConfig: RemoteConfigUseCase,
    private val googleAdTargetingUseCase: GoogleAdTargetingUseCase,
    private val stringResolver: StringResolver,
) {

    private fun getAdditionalRightmoveHomepage(): List<LocalHomepage.Advert> {
        val currentConfig = remoteConfig.getConfig<RemoteConfig.HomePageAd>()
        // Any other config state, or Enabled with null items, gives no adverts. Each item becomes
        // an advert whose link opens its click-through URL.
        return if (currentConfig is RemoteConfig.HomePageAd.Enabled) {
            currentConfig.items?.map { item ->
                LocalHomepage.Advert(
                    imgUrl = item.imageUrl,
                    title = item.bannerText,
                    link = LocalHomepageLink.Link(item.clickThroughUrl),
                    moduleName = item.analyticsModule,
                    utmCampaign = item.utm,
                )
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

    private fun localHomepageAdPlacement(): RemoteConfig.GoogleAds.AdPlacement? {
        return remoteConfig.getConfig<RemoteConfig.GoogleAds>()
            .localHomepage
    }

    private fun getSoldPricesHomepageOne(): LocalHomepage.Rightmove {
        return LocalHomepage.Rightmove(
            showTemplateOne = true,
            drawable = R.drawable.sold_prices_banner_1,
        )
    }

    private fun getSoldPricesHomepageTwo(): LocalHomepage.Rightmove {
        return LocalHomepage.Rightmove(
            showTemplateOne = false,
            drawable = R.drawable.sold_prices_banner_2,
        )
    }

    private fun getSoldPricesHomepages(): List<LocalHomepage> {
        return listOf(
            getSoldPricesHomepageOne(),
            getSoldPricesHomepageTwo(),
        )
    }

    private suspend fun getGoogleAds(
        adPlacement: RemoteConfig.GoogleAds.AdPlacement,
    ): List<LocalHomepage> {
        val targeting = googleAdTargetingUseCase.getLocalHomepageTargetingValues()

        // Slots are numbered from 1. For example, 6 ad unit ids give slots 1..4, and 2 ids give
        // 1..2. An empty id list gives an empty range and no ads. Only the count of ids is used
        // here.
        return (1..minOf(adPlacement.adUnitIds.size, MAX_LOCAL_HOMEPAGE_ADS)).map { slot ->
            LocalHomepage.GoogleAd(
                slot = slot,
                contentDescription = stringResolver.getString(R.string.homepage_local_google_ads_title),
                targeting = targeting + (KEY_SLOT to slot.toString()),
                soldPricesFallback = getSoldPricesFallback(slot),
            )
        }
    }

    private fun getSoldPricesFallback(slot: Int): LocalHomepage.Rightmove {
        // Odd slots fall back to the first banner template and even slots to the second, so slots
        // 1..4 alternate one, two, one, two.
        return if (slot % 2 == 1) {
            getSoldPricesHomepageOne()
        } else {
            getSoldPricesHomepageTwo()
        }
    }

    suspend fun getLocalHomepages(): List<LocalHomepage> {
        val localHomepageAds = localHomepageAdPlacement()
        val sharedHomepages = getShuffledLocalHomepages()

        // Example: 3 stored homepages and no placement give those 3 plus the first config advert.
        // If there are no adverts, the fourth card is the first sold-prices banner instead.
        return if (localHomepageAds == null) {
            (
                    sharedHomepages +
                            getAdditionalRightmoveHomepage() +
                            getSoldPricesHomepages()
                    )
                .take(4)
        } else {
            (sharedHomepages + getGoogleAds(localHomepageAds)).take(4)
        }
    }

    private suspend fun getShuffledLocalHomepages(): List<LocalHomepage> {
        return localHomepageStorageRepository.getLocalHomepages()
            .shuffled()
    }
}
