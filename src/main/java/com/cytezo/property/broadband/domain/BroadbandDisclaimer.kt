/*
 * Holds one disclaimer's text with an optional title; Type also has an Unknown member.
 */
package com.cytezo.property.broadband.domain

data class BroadbandDisclaimer(
    val type: Type,
    val title: String?,
    val description: String,
) {
    enum class Type {
        AverageSpeed,
        Availability,
        Information,
        Unknown
    }
}
