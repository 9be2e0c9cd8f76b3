/*
 * Keeps the body disclaimers in list order plus one required footer.
 */
package com.cytezo.property.broadband.domain

data class BroadbandDisclaimers(
    val body: List<BroadbandDisclaimer>,
    val footer: String,
)
