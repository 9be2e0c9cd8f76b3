package com.cytezo.track.domain.entity

/**
 * The name of the form, in words.
 */
data class FormName(private val name: String) : AnalyticsProperty("form_name", Text(name))
