package com.cytezo.android.modules.email.domain.entity

/**
 * LISTED: the user picked an address from the postcode lookup; UNLISTED: the address was typed.
 */
enum class AddressType {
    LISTED,
    UNLISTED,
}
