/*
 * Direction labels that trackSlideCarousel sends when the carousel moves forward or back.
 */
package com.cytezo.android.modules.property.data.track

private const val NEXT = "next"

private const val PREVIOUS = "previous"
