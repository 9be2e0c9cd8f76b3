/*
 * Forwards each text field change to the view model's location search handler. The change arrives
 * as a full TextFieldValue, which holds both the text and the selection.
 */
package com.cytezo.filter.location.compose

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.filter.location.presentation.LocationViewModel

private class LocationSearchChangedAction(private val viewModel: LocationViewModel) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        viewModel.onLocationSearchChanged(value)
    }
}
