/*
 * One suggestion from the response: its upid and display label.
 */
package com.cytezo.myplaces.detail.data

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressDto(
    @param:JsonProperty("upid")
    val upid: String,
    @param:JsonProperty("label")
    val label: String,
)
