/*
 * Holds the title and value pair for a broadband deal's contract length.
 */
package com.cytezo.ui.products

public data class BroadbandContractLengthUiState(val title: String, val value: String)
