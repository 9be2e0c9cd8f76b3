package com.cytezo.android.modules.property.presentation

/**
 * What the details screen shows: Loading while a property is fetched, then its
 * PropertyDetailsContent, or NoConnection / Failure with a retry.
 */
sealed interface PropertyDetailsState

object Loading : PropertyDetailsState
