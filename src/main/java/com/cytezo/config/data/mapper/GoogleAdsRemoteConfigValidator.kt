/*
 * Filters Google Ads placements down to usable entries. Blank ad unit ids and creatives without a
 * positive width and height are removed, and a placement left with none of either becomes null. A
 * configuration survives only if its rent or buy placement survives.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

class GoogleAdsRemoteConfigValidator {

    fun sanitised(
        adConfiguration: RemoteConfig.GoogleAds.AdConfiguration
    ): RemoteConfig.GoogleAds.AdConfiguration? {

        val configuration = RemoteConfig.GoogleAds.AdConfiguration(
            rent = adConfiguration.rent?.sanitisedPlacement(),
            buy = adConfiguration.buy?.sanitisedPlacement()
        )

        // For example, if rent has adUnitIds of an empty string and a blank string, rent becomes
        // null; with buy absent, the whole configuration is dropped.
        return if (configuration.buy == null && configuration.rent == null) {
            null
        } else {
            configuration
        }
    }

    fun sanitised(
        adPlacement: RemoteConfig.GoogleAds.AdPlacement
    ): RemoteConfig.GoogleAds.AdPlacement? {
        return adPlacement.sanitisedPlacement()
    }

    private fun RemoteConfig.GoogleAds.AdPlacement.sanitisedPlacement(): RemoteConfig.GoogleAds.AdPlacement? {

        val validAdUnitIds = adUnitIds.filter { it.isNotBlank() }
        // A creative that is 0 wide and 250 high is removed, since both sides must be above zero.
        val validCreatives = creatives.filter { it.width > 0 && it.height > 0 }

        // A placement needs at least one id and one creative after filtering, otherwise it is
        // treated as unusable.
        if (validAdUnitIds.isEmpty() || validCreatives.isEmpty()) {
            return null
        }

        return RemoteConfig.GoogleAds.AdPlacement(
            adUnitIds = validAdUnitIds,
            creatives = validCreatives
        )
    }
}
