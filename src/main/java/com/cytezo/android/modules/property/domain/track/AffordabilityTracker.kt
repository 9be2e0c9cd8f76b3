/*
 * Suspend hooks for affordability calculator events: opening and submitting the form, clicking the
 * MIP link with a nullable url, and changing a form field's value. The companion object holds two
 * fixed string labels.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityForm

interface AffordabilityTracker {
    suspend fun affordabilityFormOpened()
    suspend fun affordabilityFormSubmitted()
    suspend fun affordabilityMIPClicked(url: String?)
    suspend fun calculatorInteraction(field: AffordabilityForm.Field, value: Number?)

    companion object {
        val AFFORDABILITY_CALCULATOR = "affordability calculator"
        val WEB_VIEW = "web-view"
    }
}
