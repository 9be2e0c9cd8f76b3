/*
 * Chooses between the native and legacy search ad use cases from the native search ads remote
 * config flag.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.config.domain.RemoteConfig
import com.cytezo.android.modules.config.domain.RemoteConfigUseCase

class SearchAdsUseCaseSwitch(
    private val nativeAds: SearchAdsUseCase,
    private val legacyAds: SearchAdsUseCase,
    remoteConfig: RemoteConfigUseCase
) {

    /**
     * The flag is read once, at construction, so a later config change only takes effect in a new
     * instance.
     */
    val useCase = if (remoteConfig.getConfig(RemoteConfig.NativeSearchAds::class.java).enabled)
        nativeAds else legacyAds

}

/*
 * Holds string keys naming the legacy and native search ad variants.
 */
const val KEY_LEGACY_SEARCH_ADS = "KEY_LEGACY_SEARCH_ADS"

const val KEY_NATIVE_SEARCH_ADS = "KEY_NATIVE_SEARCH_ADS"
