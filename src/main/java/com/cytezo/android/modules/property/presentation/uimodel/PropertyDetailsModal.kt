/*
 * Describes which modal the property details screen shows, and carries the callbacks the modal
 * calls back into its owner. Disabled means no modal is shown. Only Affordability also exposes a
 * live StateFlow of form state. It is a plain class rather than a data class, so two instances
 * compare by identity.
 */
package com.cytezo.android.modules.property.presentation.uimodel

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityForm
import kotlinx.coroutines.flow.StateFlow

sealed interface PropertyDetailsModal {
    object Disabled : PropertyDetailsModal

    data class MyPlacesSignIn(
        val onSignIn: () -> Unit,
        val onDismiss: () -> Unit,
    ) : PropertyDetailsModal

    class Affordability(
        val onFieldChange: (AffordabilityForm.Field, TextFieldValue) -> Unit,
        val onUnfocused: (AffordabilityForm.Field) -> Unit,
        val onDismiss: () -> Unit,
        val onSubmitForm: () -> Unit,
        val onHighlightInvalidComplete: () -> Unit,
        val formState: StateFlow<AffordabilityForm.FormState>,
    ) : PropertyDetailsModal

    data class StampDuty(
        val onDismiss: () -> Unit,
        val onSaveClicked: () -> Unit,
    ) : PropertyDetailsModal

    data class Brochure(
        val brochures: List<String>,
        val onDismiss: () -> Unit,
        val onBrochureSelected: (String) -> Unit,
    ) : PropertyDetailsModal
}
