/*
 * Immutable value pairing a text with a URL; data-class equality compares both fields.
 */
package com.cytezo.enquiries.domain

data class RenterChecklistUserProgressionStepCallToAction(
    val text: String,
    val url: String
)
