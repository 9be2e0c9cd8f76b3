@file:JvmName("MapActivityKt")

package com.cytezo.map

/**
 * Routes write the MapType under this key and onCreate reads it back. Both sides use this one
 * constant, so they always agree.
 */
internal const val MAP_TYPE_KEY = "MAP_TYPE_KEY"
