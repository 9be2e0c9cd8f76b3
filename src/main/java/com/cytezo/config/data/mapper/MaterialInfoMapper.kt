/*
 * Pairs the android_material_info_2024 key with a MaterialInfo2024 wrapper around a boolean,
 * defaulting to false.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object MaterialInfoMapper : BooleanMapper<RemoteConfig.MaterialInfo2024> {
    override val key: String = "android_material_info_2024"
    override fun buildDomain(value: Boolean) = RemoteConfig.MaterialInfo2024(value)
    override val defaultValue = buildDomain(false)
}
