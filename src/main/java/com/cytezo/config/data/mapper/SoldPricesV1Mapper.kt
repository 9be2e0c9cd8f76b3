/*
 * Supplies a key and a builder that wraps a Boolean in the sold prices setting. The default is
 * built through the same builder with false.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

private const val KEY = "android_sold_prices_v1_enabled"

data object SoldPricesV1Mapper : BooleanMapper<RemoteConfig.SoldPricesV1> {
    override val key: String = KEY
    override val defaultValue: RemoteConfig.SoldPricesV1 = buildDomain(false)

    override fun buildDomain(value: Boolean): RemoteConfig.SoldPricesV1 {
        return RemoteConfig.SoldPricesV1(value)
    }
}
