package com.cytezo.sold.details.presentation

/**
 * A tap on a data source's attribution link; url is the source's page.
 */
internal data class Attribution(val url: String) : SoldPriceDetailsUiEvent
