/*
 * Turns the tablet homepage heading remote-config entry into a domain value, with a fixed default
 * heading.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

internal object HomepageTabletHeadingMapper : ConfigMapper<RemoteConfig.HomepageTabletHeading> {
    private const val KEY_HOMEPAGE_TABLET_HEADING = "android_homepage_tablet_heading"

    override val defaultValue = RemoteConfig.HomepageTabletHeading("Find your happy")

    /**
     * Returns null only when the key is absent from the map; any string present is wrapped as the
     * heading.
     */
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.HomepageTabletHeading? =
        raw[KEY_HOMEPAGE_TABLET_HEADING]?.asString()?.let {
            RemoteConfig.HomepageTabletHeading(it)
        }
}
