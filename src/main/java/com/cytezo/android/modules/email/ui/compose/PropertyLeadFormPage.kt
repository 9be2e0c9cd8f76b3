/*
 * Draws the property lead form as one scrolling column from two models: ui for the page frame
 * (progress, property header, branch, consent and main action) and fields for which inputs appear
 * and what errors they carry. The typed text of the editable details comes separately from
 * details. Every edit, pick or tap is only reported through a callback, so what is shown changes
 * only when the caller passes new models back. Text inputs go through LeadFormTextField, which
 * keeps the cursor between recompositions. Choice lists go through LeadFormDropdown, which owns
 * only whether its menu is open.
 */
package com.cytezo.android.modules.email.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.android.modules.email.ui.PropertyLeadFormFieldsUi
import com.cytezo.android.modules.email.ui.PropertyLeadFormUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.MultilineFormTextField
import com.cytezo.ui.textfields.OutlinedDropdown

/**
 * One choice list of the page: what it shows for each option and what picking one does.
 */
class LeadFormChoices<T>(val options: List<T>, val label: (T) -> String, val onSelected: (T) -> Unit)

/**
 * The property lead form: the property and branch it goes to, the user's details (editable, or
 * compact with an edit button), the questions the form type asks, the message, the consent text
 * and the main action.
 */
@Composable
fun PropertyLeadFormPage(
    ui: PropertyLeadFormUi,
    fields: PropertyLeadFormFieldsUi,
    details: LeadFormDetails,
    countries: LeadFormChoices<*>,
    addresses: LeadFormChoices<*>,
    propertyToSell: LeadFormChoices<*>,
    propertyToLet: LeadFormChoices<*>,
    employmentStatus: LeadFormChoices<*>,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPostcodeChange: (String) -> Unit,
    onFreestyleAddressChange: (String) -> Unit,
    onAddressInputChange: () -> Unit,
    onMessageChange: (TextFieldValue) -> Unit,
    onValuationChange: (Boolean) -> Unit,
    onEditDetails: () -> Unit,
    onMainAction: () -> Unit,
) {
    /**
     * The padding is applied after verticalScroll, so it scrolls with the content. The 12dp gap
     * also falls between the price and address texts, because each Text is a separate child of
     * this column.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        (ui.progress as? PropertyLeadFormUi.Progress.Visible)?.let {
            // Only the Visible progress variant draws a bar. Any other variant leaves no space for
            // one. The value is passed as a lambda, so the indicator reads it when it draws.
            LinearProgressIndicator(progress = { it.progress }, modifier = Modifier.fillMaxWidth())
        }
        (ui.header as? PropertyLeadFormUi.Header.Property)?.let {
            // Price and address appear only for a Property header; any other header kind shows
            // neither.
            Text(it.price)
            Text(it.address)
        }
        // The branch name is shown whatever the header or details mode.
        Text(ui.branch.name)
        // Compact shows a read-only summary with an edit button. Editable shows inputs whose text
        // comes from details and whose errors come from user.
        when (val user = fields.userDetails) {
            is PropertyLeadFormFieldsUi.UserDetails.Compact -> {
                Text(user.name)
                Text(user.email)
                Text(user.phone)
                (user.address as? PropertyLeadFormFieldsUi.UserDetails.Compact.CompactAddress.Visible)?.let { Text(it.text) }
                // Tapping only reports onEditDetails. The page moves to the Editable inputs only
                // when the caller passes fields with Editable user details.
                PrimaryButton(content = ButtonContent.Text(stringResource(R.string.email_lead_edit)), onClick = onEditDetails)
            }
            is PropertyLeadFormFieldsUi.UserDetails.Editable -> {
                // The value and its validation come from two places: the text from details, the
                // error from the fields model. Both must be updated for an edit to show its new
                // error state.
                LeadFormTextField(stringResource(R.string.enquiry_first_name_label), details.firstName, user.firstNameError, onChange = onFirstNameChange)
                LeadFormTextField(stringResource(R.string.enquiry_last_name_label), details.lastName, user.lastNameError, onChange = onLastNameChange)
                LeadFormTextField(stringResource(R.string.enquiry_phone_label), details.phone, user.phoneError, KeyboardType.Phone, onPhoneChange)
                LeadFormTextField(stringResource(R.string.enquiry_email_label), details.email, user.emailError, KeyboardType.Email, onEmailChange)
                (user.country as? PropertyLeadFormFieldsUi.Country.Visible)?.let {
                    // The country list is always drawn with no error and no loading state,
                    // whatever the fields model holds.
                    LeadFormDropdown(stringResource(R.string.enquiry_location_label), it.text, null, false, countries)
                }
                (user.postcode as? PropertyLeadFormFieldsUi.Postcode.Visible)?.let {
                    // Unlike the name, phone and email inputs, the postcode text comes from the
                    // fields model and not from details.
                    LeadFormTextField(stringResource(R.string.enquiry_postcode_label), it.text, it.error, onChange = onPostcodeChange)
                }
                (user.address as? PropertyLeadFormFieldsUi.Address.Visible)?.let { address ->
                    when (val style = address.style) {
                        is PropertyLeadFormFieldsUi.Address.Visible.Style.Selector ->
                            LeadFormDropdown(stringResource(R.string.enquiry_address_label), style.text, style.error, style.isLoading, addresses)
                        is PropertyLeadFormFieldsUi.Address.Visible.Style.Freestyle ->
                            LeadFormTextField(stringResource(R.string.enquiry_address_label), details.freestyleAddress, style.error, onChange = onFreestyleAddressChange)
                    }
                    (address.addressInputChanger as? PropertyLeadFormFieldsUi.Address.Visible.AddressInputChanger.Visible)?.let {
                        // The button label comes from the model. Tapping passes nothing back, and
                        // which address style shows next depends on the fields the caller sends.
                        PrimaryButton(content = ButtonContent.Text(it.text), onClick = onAddressInputChange)
                    }
                }
            }
        }
        (fields.propertyToSell as? PropertyLeadFormFieldsUi.Dropdown.Visible)?.let {
            // A null option shows as an empty value. This list and the two below never show a
            // loading state.
            LeadFormDropdown(stringResource(R.string.enquiry_property_to_sell_label), it.option.orEmpty(), it.error, false, propertyToSell)
        }
        (fields.propertyToLet as? PropertyLeadFormFieldsUi.Dropdown.Visible)?.let {
            LeadFormDropdown(stringResource(R.string.enquiry_property_to_let_label), it.option.orEmpty(), it.error, false, propertyToLet)
        }
        (fields.employmentStatus as? PropertyLeadFormFieldsUi.Dropdown.Visible)?.let {
            LeadFormDropdown(stringResource(R.string.pre_qual_about_you_employment_status), it.option.orEmpty(), it.error, false, employmentStatus)
        }
        (fields.message as? PropertyLeadFormFieldsUi.Message.Visible)?.let {
            // The message takes the TextFieldValue straight from the model, so its cursor and
            // selection live with the caller. An error both marks the field and supplies its text,
            // and the keyboard action does nothing.
            MultilineFormTextField(
                value = it.value,
                hint = stringResource(R.string.enquiry_message_text),
                label = stringResource(R.string.enquiry_message_label),
                isError = it.error != null,
                errorMessage = it.error,
                onValueChange = onMessageChange,
                onImeAction = {},
            )
            // The footer shows only together with a visible message.
            Text(it.footer.text)
        }
        (fields.propertyValuation as? PropertyLeadFormFieldsUi.Checkbox.Visible)?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // No local state is kept: the box shows the new value only after the caller
                // updates the fields model.
                RmCheckbox(checked = it.checked, onCheckedChange = onValuationChange)
                Text(stringResource(R.string.email_lead_property_valuation))
            }
        }
        // Consent is an AnnotatedString, so any styling or annotations it carries are kept when
        // drawn.
        Text(ui.consent)
        // The button is disabled while isSending is true, so the main action can't be started
        // again during a send.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(ui.mainActionText),
            enabled = !ui.isSending,
            onClick = onMainAction,
        )
    }
}

/**
 * The text the user typed into the editable details, as the screen holds it.
 */
data class LeadFormDetails(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val freestyleAddress: String = "",
)

/**
 * Keeps a local TextFieldValue so that cursor and selection survive recompositions, while the text
 * itself still follows the caller.
 */
@Composable
private fun LeadFormTextField(
    label: String,
    text: String,
    error: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
    onChange: (String) -> Unit,
) {
    /**
     * The remember has no key, so the given text seeds the value only on first composition.
     */
    var value by remember { mutableStateOf(TextFieldValue(text)) }
    /**
     * Syncs when the caller's text differs. For example, if the user types "abc" and the caller
     * stores "abc", nothing resets and the cursor stays. If the caller stores "ABC" instead, the
     * value is replaced and the cursor returns to the start.
     */
    if (value.text != text) value = TextFieldValue(text)
    /**
     * The local value is set before the caller is told, so the check above sees matching text once
     * the caller accepts the edit.
     */
    FormTextField(
        label = label,
        value = value,
        errorMessage = error,
        keyboardType = keyboardType,
        onValueChange = {
            value = it
            onChange(it.text)
        },
    )
}

/**
 * The type parameter ties options, label and onSelected together. A caller's LeadFormChoices<*> is
 * matched to one concrete T.
 */
@Composable
private fun <T> LeadFormDropdown(label: String, value: String, error: String?, isLoading: Boolean, choices: LeadFormChoices<T>) {
    // Each dropdown keeps its own open flag, starting closed.
    var expanded by remember { mutableStateOf(false) }
    // With no error, the supporting text is empty and the field is not marked as an error.
    OutlinedDropdown(
        label = label,
        value = value,
        supportingText = error.orEmpty(),
        isError = error != null,
        isLoading = isLoading,
        onClick = { expanded = true },
    )
    // The menu stays open until dismissed or until an option is picked.
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        // An empty options list opens an empty menu. A pick closes the menu before onSelected
        // runs, and the shown value changes only when the caller passes a new one.
        choices.options.forEach { option ->
            DropdownMenuItem(
                text = { Text(choices.label(option)) },
                onClick = {
                    expanded = false
                    choices.onSelected(option)
                },
            )
        }
    }
}
