/*
 * Parses the native search ads flag from one boolean key; its default, used when the value is
 * absent or invalid, is disabled.
 */
package com.cytezo.android.modules.config.data.mapper

import com.cytezo.android.modules.config.domain.RemoteConfig.NativeSearchAds

object NativeSearchMapper : BooleanMapper<NativeSearchAds> {

    override val key: String = "native_search_ads_enabled"
    override val defaultValue: NativeSearchAds = buildDomain(false)

    override fun buildDomain(value: Boolean) = NativeSearchAds(enabled = value)
}
