package com.cytezo.track.domain.entity

/**
 * The name of the form with its spaces as underscores, so "contact agent" is sent as "contact_agent".
 */
data class FormNameSnakecase(private val name: String) : AnalyticsProperty("form_name_snakecase", Text(name.trim().replace(' ', '_')))
