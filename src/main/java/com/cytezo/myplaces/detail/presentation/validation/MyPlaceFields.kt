/*
 * Holds an error message per form field, with null meaning none.
 */
package com.cytezo.myplaces.detail.presentation.validation

data class MyPlaceFields(
    val locationError: String?       = null,
    val nameError: String?           = null,
    val transportationModeError: String? = null,
)
