/*
 * Wire entry pairing a transport mode name with its time, both kept as strings.
 */
package com.cytezo.myplaces.common.data

import com.fasterxml.jackson.annotation.JsonProperty

data class MyPlaceDtoTravelTime(

    @JsonProperty("transportMode")
    val transportMode: String,

    @JsonProperty("time")
    val time: String
)
