package com.cytezo.map.multipin.domain

/**
 * App-layer representation of the user's selected transaction / filter.
 */
enum class FavouriteTransactionUi { Any, Sale, Rent }
