/*
 * Reports a price as the numeric "price" property, passing the Long through unchanged.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.track.domain.entity.*

data class Price(private val price: Long) : AnalyticsProperty(
    "price",
    Numeric(price),
)
