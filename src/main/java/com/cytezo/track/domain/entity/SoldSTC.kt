/*
 * Sends the sold flag under soldSTC as text produced by toYesOrNo.
 */
package com.cytezo.track.domain.entity

data class SoldSTC(
    private val sold: Boolean,
) : AnalyticsProperty("soldSTC", Text(sold.toYesOrNo()))
