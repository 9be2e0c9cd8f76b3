/*
 * Defines the remote key for the my places flag and turns its boolean value into a MyPlaces
 * config, defaulting to disabled.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object MyPlacesMapper : BooleanMapper<RemoteConfig.MyPlaces> {
    override val key: String = "android_my_places_enabled"
    override val defaultValue: RemoteConfig.MyPlaces = buildDomain(false)
    override fun buildDomain(value: Boolean): RemoteConfig.MyPlaces = RemoteConfig.MyPlaces(enabled = value)
}
