package com.cytezo.track.domain.entity

/**
 * The kind of form.
 */
data class FormType(private val type: String) : AnalyticsProperty("form_type", Text(type))
