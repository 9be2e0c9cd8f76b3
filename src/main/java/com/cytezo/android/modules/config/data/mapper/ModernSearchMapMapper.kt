/*
 * Parses the modern search map flag from one boolean key; its default, used when the value is
 * absent or invalid, is enabled.
 */
package com.cytezo.android.modules.config.data.mapper

import com.cytezo.android.modules.config.domain.RemoteConfig.ModernSearchMap

object ModernSearchMapMapper : BooleanMapper<ModernSearchMap> {

    override val key: String = "modern_search_map_enabled"
    override val defaultValue: ModernSearchMap = buildDomain(true)

    override fun buildDomain(value: Boolean) = ModernSearchMap(enabled = value)
}
