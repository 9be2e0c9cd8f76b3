/*
 * Assembles the track a property config from two remote keys: a top-level boolean enabled flag and
 * a JSON string holding five sub-feature flags. Each field is resolved on its own and falls back
 * to false when its source is missing or not a strict boolean string. Unlike the other mappers
 * here, mapDomainConfig never returns null.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

internal data object TrackAPropertyMapper : ConfigMapper<RemoteConfig.TrackAProperty> {
    /**
     * Because this is a getter, each access builds a new instance. Every flag in it is false.
     */
    override val defaultValue: RemoteConfig.TrackAProperty
        get() =
            RemoteConfig.TrackAProperty(
                enabled = false,
                settingsEnabled = false,
                nearbyCarouselsEnabled = false,
                fteEnabled = false,
                nestedTabsEnabled = false,
                oavEnabled = false,
            )

    /**
     * Each field uses its own default, so a partially filled JSON string keeps the flags it does
     * contain. For example, {"settings_enabled":"true"} gives settingsEnabled true and the other
     * four nested flags false.
     */
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.TrackAProperty {
        // This is null when the config key is absent, and then all five nested flags fall back to
        // false.
        val json = raw[KEY_CONFIG]?.asString()
        return RemoteConfig.TrackAProperty(
            enabled = raw[KEY_FEATURE_ENABLED]?.asBoolean() ?: defaultValue.enabled,
            settingsEnabled = json?.let { getJsonString(json = it, field = FIELD_SETTINGS_ENABLED) }?.toBooleanStrictOrNull() ?: defaultValue.settingsEnabled,
            nearbyCarouselsEnabled = json?.let { getJsonString(json = it, field = FIELD_NEARBY_CAROUSELS_ENABLED) }?.toBooleanStrictOrNull() ?: defaultValue.nearbyCarouselsEnabled,
            fteEnabled = json?.let { getJsonString(json = it, field = FIELD_FTE_ENABLED) }?.toBooleanStrictOrNull() ?: defaultValue.fteEnabled,
            nestedTabsEnabled = json?.let { getJsonString(json = it, field = FIELD_NESTED_TABS_ENABLED) }?.toBooleanStrictOrNull() ?: defaultValue.nestedTabsEnabled,
            oavEnabled = json?.let { getJsonString(json = it, field = FIELD_OAV_ENABLED) }?.toBooleanStrictOrNull() ?: defaultValue.oavEnabled,
        )
    }

    private const val KEY_FEATURE_ENABLED = "android_track_a_property_enabled"
    private const val KEY_CONFIG = "android_track_a_property_config"
    private const val FIELD_SETTINGS_ENABLED = "settings_enabled"
    private const val FIELD_NEARBY_CAROUSELS_ENABLED = "nearby_carousels_enabled"
    private const val FIELD_FTE_ENABLED = "fte_enabled"
    private const val FIELD_NESTED_TABS_ENABLED = "nested_tabs_enabled"
    private const val FIELD_OAV_ENABLED = "oav_enabled"
}
