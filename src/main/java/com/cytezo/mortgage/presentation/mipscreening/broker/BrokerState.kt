/*
 * Screen state built from a broker scenario: drawable and string resource ids, plus an optional
 * flag for showing bullet points.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@Suppress("MatchingDeclarationName")
data class BrokerState(
    @DrawableRes val brokerIcon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val showBulletPoints: Boolean? = null,
)
