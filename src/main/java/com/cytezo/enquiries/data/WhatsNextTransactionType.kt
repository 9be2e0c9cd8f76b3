/*
 * Pairs each constant with the uppercase string held in value.
 */
package com.cytezo.enquiries.data

enum class WhatsNextTransactionType(val value: String) {
    Rent("RENT"),
    Buy("BUY"),
    Both("BOTH"),
}
