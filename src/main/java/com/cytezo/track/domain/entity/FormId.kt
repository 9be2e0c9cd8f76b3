package com.cytezo.track.domain.entity

/**
 * The id of the form.
 */
data class FormId(private val id: String) : AnalyticsProperty("form_id", Text(id))
