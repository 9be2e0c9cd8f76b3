/*
 * Screen state: the items to list, which are all entries by default, and the one expanded item, or
 * null when none is expanded.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation

internal data class AttestationState(
    val items: List<AttestationItem> = AttestationItem.entries,
    val expandedItem: AttestationItem? = null,
)
