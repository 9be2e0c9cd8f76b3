/*
 * Sends a form input outcome as form_input_status text; the companion holds ready instances for
 * attempt, success and failure.
 */
package com.cytezo.track.domain.entity

/**
 * The outcome of a form input.
 */
data class FormInputStatus(private val status: String) : AnalyticsProperty("form_input_status", Text(status)) {
    companion object {
        val attempt = FormInputStatus("attempt")
        val success = FormInputStatus("success")
        val failure = FormInputStatus("failure")
    }
}
