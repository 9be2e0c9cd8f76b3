/*
 * One suggestion row: the text shown plus the address it came from.
 */
package com.cytezo.myplaces.detail.presentation

import com.cytezo.domain.locationaddress.LocationAddress

data class AddressUiItem(
    val displayText: String,
    val domain: LocationAddress,
)
