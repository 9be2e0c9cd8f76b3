package com.cytezo.track.domain.entity

/**
 * The error codes a form showed, comma separated where there are several.
 */
data class FormErrorCode(private val code: String) : AnalyticsProperty("form_error_code", Text(code))
