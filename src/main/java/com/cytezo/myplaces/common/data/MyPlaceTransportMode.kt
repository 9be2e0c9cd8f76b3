/*
 * Known transport modes; the mapper matches incoming names against these constant names exactly.
 */
package com.cytezo.myplaces.common.data

enum class MyPlaceTransportMode {
    DRIVING,
    WALKING,
    CYCLING,
    PUBLIC_TRANSPORT
}
