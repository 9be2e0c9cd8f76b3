/*
 * Jackson-bound wire shape of one saved place: address and upid are required, transport modes
 * travel as plain name strings, and travel times may be absent.
 */
package com.cytezo.myplaces.common.data

import com.fasterxml.jackson.annotation.JsonProperty

data class MyPlaceDto(

    @JsonProperty("placeId")
    val placeId: String?,

    @JsonProperty("name")
    val name: String?,

    @JsonProperty("address")
    val address: String,

    @JsonProperty("upid")
    val upid: String,

    @JsonProperty("transportModes")
    val transportModes: List<String>,

    @JsonProperty("travelTimes")
    val travelTimes: List<MyPlaceDtoTravelTime>?,

    )
