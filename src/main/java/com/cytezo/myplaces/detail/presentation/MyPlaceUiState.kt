/*
 * Holds the place detail screen's state as one immutable value.
 */
package com.cytezo.myplaces.detail.presentation

/**
 * Only title has no default, so every caller must supply it.
 */
data class MyPlaceUiState(
    val title: Int,
    val formType: FormType = FormType.ADD,
    val formAction: FormAction = FormAction.NONE,
    val locationPickerErrorDialog: LocationPickerErrorDialog? = null,
    val showDeletePlaceDialog: Boolean = false,
)
