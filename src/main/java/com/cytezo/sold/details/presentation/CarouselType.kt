/*
 * Two values naming a nearby carousel; NearbyCarouselSwipe carries one of them.
 */
package com.cytezo.sold.details.presentation

enum class CarouselType { SoldNearby, ForSaleNearby }
