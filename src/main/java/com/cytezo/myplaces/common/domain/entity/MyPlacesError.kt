/*
 * Lists the failure kinds that the place use cases return in their Answer results.
 */
package com.cytezo.myplaces.common.domain.entity

public enum class MyPlacesError {
    Server,
    Connection,
    NotAuthenticated,
    MaxPlaces,
    PlaceAlreadyExists
}
