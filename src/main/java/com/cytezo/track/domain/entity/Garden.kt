/*
 * Reports whether there is a garden under the key garden, as text produced by toYesOrNo.
 */
package com.cytezo.track.domain.entity

data class Garden(
    private val hasGarden: Boolean
) : AnalyticsProperty("garden", Text(hasGarden.toYesOrNo()))
