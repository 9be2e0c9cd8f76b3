/*
 * Holds a point with a distance; private, so only this file uses it.
 */
package com.cytezo.map.multipin.presentation.drawsearch

private data class Crossing(val point: Point, val distanceAlongFirst: Double)
