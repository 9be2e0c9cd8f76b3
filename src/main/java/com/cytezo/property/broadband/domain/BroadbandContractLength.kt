/*
 * Pairs a contract-length title with its value, both plain strings.
 */
package com.cytezo.property.broadband.domain

data class BroadbandContractLength(
    val title: String,
    val value: String,
)
