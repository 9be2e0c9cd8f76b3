@file:JvmName("MyPlacesMapperKt")

package com.cytezo.myplaces.common.data

/**
 * From Java this reads as MyPlacesMapperKt.MY_PLACES_MAX_LIMIT; neither the client nor the mapper
 * checks it.
 */
const val MY_PLACES_MAX_LIMIT = 5
