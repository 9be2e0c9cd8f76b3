/*
 * Draws an address in one of two ways. A Selector draws a dropdown that only reports clicks, so
 * the caller opens the address choice. A Freestyle address draws an editable field whose text
 * comes from displayValue, not from the style. The switching link appears under either one only
 * when its changer is visible.
 */
package com.cytezo.android.modules.email.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.email.ui.PropertyLeadFormFieldsUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme

/**
 * A form's address: a dropdown of the postcode's addresses or a typed address, with the link that
 * switches between the two. Nothing is drawn for a hidden address.
 */
@Composable
fun AddressField(
    address: PropertyLeadFormFieldsUi.Address,
    displayValue: TextFieldValue,
    label: String,
    onClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit,
    onChooseKnownAddress: () -> Unit,
) {
    // Returning early emits no layout, so a hidden address takes no space, not even the spacer.
    val visible = address as? PropertyLeadFormFieldsUi.Address.Visible ?: return
    Column {
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        // An error both sets the supporting text and turns on the error look; with no error the
        // supporting text is empty.
        when (val style = visible.style) {
            is PropertyLeadFormFieldsUi.Address.Visible.Style.Selector -> OutlinedDropdown(
                label = label,
                value = style.text,
                supportingText = style.error.orEmpty(),
                isError = style.error != null,
                isLoading = style.isLoading,
                testTag = "AddressSelectorField",
                onClick = onClick,
            )
            is PropertyLeadFormFieldsUi.Address.Visible.Style.Freestyle -> FormTextField(
                modifier = Modifier.testTag("AddressField"),
                label = label,
                value = displayValue,
                errorMessage = style.error,
                onFocus = onFocus,
                onValueChange = onValueChange,
            )
        }
        (visible.addressInputChanger as? PropertyLeadFormFieldsUi.Address.Visible.AddressInputChanger.Visible)?.let {
            // The link has no content padding, so it lines up with the field above it.
            TertiaryButton(content = ButtonContent.Text(it.text), hasContentPadding = false, onClick = onChooseKnownAddress)
        }
    }
}
