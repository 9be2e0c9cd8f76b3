/*
 * Reports the form flow under formFlow, sending the flow name as it is.
 */
package com.cytezo.track.domain.entity

data class FormFlow(
    private val flow: String
) : AnalyticsProperty("formFlow", Text(flow))
