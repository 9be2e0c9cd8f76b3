package com.cytezo.track.domain.entity

/**
 * The step of the form flow.
 */
data class FormStage(private val stage: String) : AnalyticsProperty("form_stage", Text(stage))
