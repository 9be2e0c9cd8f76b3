/*
 * Collects the seven muted and vibrant accent colour sets, each an RmAccent.
 */
package com.cytezo.ui.theme

data class RmAccents(
    val mutedGreen: RmAccent,
    val mutedRed: RmAccent,
    val mutedNeutral: RmAccent,
    val mutedAmber: RmAccent,
    val vibrantGreen: RmAccent,
    val vibrantRed: RmAccent,
    val vibrantAmber: RmAccent,
)
