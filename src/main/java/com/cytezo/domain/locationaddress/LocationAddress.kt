package com.cytezo.domain.locationaddress

/**
 * An address found by address autocomplete: its unique property id and the text shown for it.
 */
data class LocationAddress(
    val upid: String,
    val label: String,
)
