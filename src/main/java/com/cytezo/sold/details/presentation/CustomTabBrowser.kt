package com.cytezo.sold.details.presentation

/**
 * Opens url in a custom tab over the app.
 */
internal data class CustomTabBrowser(val url: String) : SoldPropertyDataUiCommand
