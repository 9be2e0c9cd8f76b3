package com.cytezo.track.domain.entity

/**
 * The form field an action was made on.
 */
data class FormField(private val name: String) : AnalyticsProperty("form_field", Text(name))
