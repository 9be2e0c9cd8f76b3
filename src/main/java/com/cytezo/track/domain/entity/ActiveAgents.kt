/*
 * Sends an active agent count as the numeric "activeAgents" property.
 */
package com.cytezo.track.domain.entity

data class ActiveAgents(private val activeAgentsCount: Int) : AnalyticsProperty("activeAgents", Numeric(activeAgentsCount))
