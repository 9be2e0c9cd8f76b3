package com.cytezo.map.multipin.domain

/**
 * App-layer representation of the user's selected channel / property type.
 */
enum class FavouriteChannelUi { Any, Residential, Commercial }
