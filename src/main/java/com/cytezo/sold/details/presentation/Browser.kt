package com.cytezo.sold.details.presentation

/**
 * Opens url in the device's browser.
 */
internal data class Browser(val url: String) : SoldPropertyDataUiCommand
