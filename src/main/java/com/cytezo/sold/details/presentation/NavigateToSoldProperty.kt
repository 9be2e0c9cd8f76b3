/*
 * UI command carrying a property uuid String, compared by value.
 */
package com.cytezo.sold.details.presentation

internal data class NavigateToSoldProperty(val propertyUuid: String) : SoldPropertyDataUiCommand
