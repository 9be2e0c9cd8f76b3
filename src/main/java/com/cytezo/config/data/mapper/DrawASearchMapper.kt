/*
 * Maps the boolean remote key for draw-a-search into its domain flag, with disabled as the default
 * value.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object DrawASearchMapper : BooleanMapper<RemoteConfig.DrawASearch> {
    override val key = "android_draw_a_search_enabled"
    override val defaultValue = buildDomain(false)

    override fun buildDomain(value: Boolean) =
        RemoteConfig.DrawASearch(enabled = value)
}
