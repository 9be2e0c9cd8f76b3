/*
 * Names the two address entry modes and the link text tracked for each.
 */
package com.cytezo.valuation.data.track

enum class TargetAddressTypeTrack(val linkText: String) {
    Freeform(linkText = "Can't find your address?"),

    AddressPicker(linkText = "Select from address list")
}
