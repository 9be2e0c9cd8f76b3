/*
 * Semantics for the location label, exposing it as a button with a fixed content description and
 * the selected location or hint text as its state.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class LocationFieldSemantics(
    private val searchLocationContentDescription: String,
    private val accessibilityStateDescription: String?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        semantics.contentDescription = searchLocationContentDescription
        // A null state description becomes an empty string, so the property is set on every
        // invocation.
        semantics.stateDescription = accessibilityStateDescription.orEmpty()
    }
}
