/*
 * Maps the boolean remote key for email alerts with new filters into its domain flag, with
 * disabled as the default value.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object EmailAlertsWithNewFiltersMapper : BooleanMapper<RemoteConfig.EmailAlertsWithNewFilters> {
    override val key = "android_email_alerts_with_new_filters_enabled"
    override val defaultValue = buildDomain(false)

    override fun buildDomain(value: Boolean) =
        RemoteConfig.EmailAlertsWithNewFilters(enabled = value)
}
