package com.cytezo.track.domain.entity

/**
 * The outcome of validating or sending a form.
 */
data class FormValidation(private val result: String) : AnalyticsProperty("form_validation", Text(result)) {
    companion object {
        val attempt = FormValidation("attempt")
        val success = FormValidation("success")
        val failure = FormValidation("failure")
    }
}
