/*
 * Wraps the list of saved places that MyPlacesUseCase.getMyPlaces returns.
 */
package com.cytezo.myplaces.common.domain.entity

public data class MyPlaces(val items: List<MyPlace>)
