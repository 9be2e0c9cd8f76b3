package com.cytezo.track.domain.entity

/**
 * The value entered in a form field.
 */
data class FormValue(private val formValue: String) : AnalyticsProperty("form_value", Text(formValue))
