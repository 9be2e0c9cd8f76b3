/*
 * A usability category: a fixed type from the enum paired with its display title.
 */
package com.cytezo.property.broadband.domain

data class BroadbandUsabilityCategory(
    val type: Type,
    val title: String
) {
    enum class Type {
        WebAndSocial,
        AverageUKSpeed,
        SDStreaming,
        HDStreaming,
        UHDStreaming,
        OnlineGaming,
        StandardVideoCalls,
        FlawlessVideoCalls,
        Unknown
    }
}
