package com.cytezo.track.domain.entity

/**
 * The label of the form option chosen.
 */
data class FormLabel(private val label: String) : AnalyticsProperty("form_label", Text(label))
