/*
 * Renders an editable personal-details form. The caller supplies the values, validation errors and
 * which fields are shown, and user actions go back through one onUiEvent callback as
 * PersonalDetailsUiEvent values. PersonalDetailsEditableContent lays out the name, phone, country,
 * optional postcode and address fields and a save button. When focusedField changes, it scrolls
 * the matching field into view and then sends FieldInView. BlockedPhoneField is the read-only
 * phone variant used when fields.phone is Blocked, with helper text and an overlaid tag, and the
 * preview renders it alone with a sample number.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.email.ui.compose.AddressField
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsField
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsFields
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsUiEvent
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Holds no form text of its own. Each field shows the caller's TextFieldValue and sends a Changed
 * event on edit, so typed text appears only once the caller passes the new value back in. isSaving
 * swaps the save button's label for a loading state and disables it.
 */
@Suppress("LongMethod")
@Composable
internal fun PersonalDetailsEditableContent(
    firstName: TextFieldValue,
    lastName: TextFieldValue,
    phoneValue: TextFieldValue,
    postcodeValue: TextFieldValue,
    addressValue: TextFieldValue,
    fields: PersonalDetailsFields,
    focusedField: PersonalDetailsField,
    isSaving: Boolean,
    onUiEvent: (PersonalDetailsUiEvent) -> Unit,
) {
    // Only four fields get a requester, each remembered so the same instance stays attached to its
    // field across recompositions. Any other focusedField value falls to the else branch and
    // scrolls nothing.
    val firstNameRequester = remember { BringIntoViewRequester() }
    val lastNameRequester = remember { BringIntoViewRequester() }
    val phoneRequester = remember { BringIntoViewRequester() }
    val postcodeRequester = remember { BringIntoViewRequester() }
    // Restarts only when focusedField changes, so a repeated value does not scroll again.
    // bringIntoView is a suspend call, so FieldInView is sent only after it returns.
    LaunchedEffect(focusedField) {
        when (focusedField) {
            PersonalDetailsField.FirstName -> firstNameRequester.bringIntoView()
            PersonalDetailsField.LastName -> lastNameRequester.bringIntoView()
            PersonalDetailsField.Phone -> phoneRequester.bringIntoView()
            PersonalDetailsField.Postcode -> postcodeRequester.bringIntoView()
            else -> Unit
        }
        // Sent on every run of the effect, including the first composition and values that hit the
        // else branch.
        onUiEvent(PersonalDetailsUiEvent.FieldInView)
    }

    // The lambda's maxWidth becomes the column's minimum height below, so the column is at least
    // that tall even when the fields are short.
    AdaptiveLayout(
        shape = RmTheme.shapes.medium,
        tabletPadding = PaddingValues(vertical = RmTheme.dimensions.x3),
    ) { maxWidth ->
        Column(
            modifier = Modifier
                .heightIn(min = maxWidth)
                .testTag("personalDetailsEditablePageColumn"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The page title and its gap appear only on tablet layouts.
            if (RmTheme.isTablet()) {
                Text(
                    text = stringResource(R.string.account_page_personal_details),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.largeTitle,
                )
                Spacer(Modifier.height(RmTheme.dimensions.x4))
            }
            FormTextField(
                modifier = Modifier
                    .bringIntoViewRequester(firstNameRequester)
                    .testTag("FirstNameField"),
                label = stringResource(R.string.enquiry_first_name_label),
                value = firstName,
                errorMessage = fields.firstNameError,
                onFocus = { onUiEvent(PersonalDetailsUiEvent.FirstNameFocused) },
                onValueChange = { onUiEvent(PersonalDetailsUiEvent.FirstNameChanged(it)) },
            )
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            FormTextField(
                modifier = Modifier
                    .bringIntoViewRequester(lastNameRequester)
                    .testTag("LastNameField"),
                label = stringResource(R.string.enquiry_last_name_label),
                value = lastName,
                errorMessage = fields.lastNameError,
                onFocus = { onUiEvent(PersonalDetailsUiEvent.LastNameFocused) },
                onValueChange = { onUiEvent(PersonalDetailsUiEvent.LastNameChanged(it)) },
            )

            Spacer(Modifier.height(RmTheme.dimensions.x2))
            // The phone input depends on fields.phone. Editable shows a normal field with its
            // error and phone keyboard. Blocked shows a disabled field that sends no focus or
            // change events.
            when (val phone = fields.phone) {
                is PersonalDetailsFields.Phone.Editable -> {
                    FormTextField(
                        modifier = Modifier
                            .bringIntoViewRequester(phoneRequester)
                            .testTag("TelephoneField"),
                        label = stringResource(R.string.phone_optional),
                        value = phoneValue,
                        errorMessage = phone.error,
                        keyboardType = KeyboardType.Phone,
                        onFocus = { onUiEvent(PersonalDetailsUiEvent.PhoneFocused) },
                        onValueChange = { onUiEvent(PersonalDetailsUiEvent.PhoneChanged(it)) },
                    )
                }
                is PersonalDetailsFields.Phone.Blocked -> BlockedPhoneField(phoneValue)
            }

            Spacer(Modifier.height(RmTheme.dimensions.x2))
            // Country is not typed. The shown text comes from fields.country, and a tap only sends
            // CountryClicked.
            OutlinedDropdown(
                label = stringResource(R.string.enquiry_location_label),
                value = fields.country,
                onClick = { onUiEvent(PersonalDetailsUiEvent.CountryClicked) },
            )

            // The postcode field and its spacer exist only for the Visible case. The local val is
            // what the error is read from.
            if (fields.postcode is PersonalDetailsFields.Postcode.Visible) {
                val postcode = fields.postcode
                Spacer(Modifier.height(RmTheme.dimensions.x2))
                FormTextField(
                    modifier = Modifier
                        .bringIntoViewRequester(postcodeRequester)
                        .testTag("PostcodeField"),
                    label = stringResource(R.string.enquiry_postcode_optional_label),
                    value = postcodeValue,
                    errorMessage = postcode.error,
                    onFocus = { onUiEvent(PersonalDetailsUiEvent.PostcodeFocused) },
                    onValueChange = { onUiEvent(PersonalDetailsUiEvent.PostcodeChanged(it)) },
                )
            }

            // The address supports both a selector, opened by a click, and freestyle text.
            // Switching to a known address sends AddressInputChangerClicked. This field has no
            // bringIntoViewRequester, so focusing it never scrolls.
            AddressField(
                address = fields.address,
                displayValue = addressValue,
                label = stringResource(R.string.enquiry_address_optional_label),
                onClick = { onUiEvent(PersonalDetailsUiEvent.AddressSelectorClicked) },
                onValueChange = { onUiEvent(PersonalDetailsUiEvent.FreestyleAddressChanged(it)) },
                onFocus = { onUiEvent(PersonalDetailsUiEvent.FreestyleAddressFocused) },
                onChooseKnownAddress = { onUiEvent(PersonalDetailsUiEvent.AddressInputChangerClicked) },
            )
            Spacer(Modifier.height(RmTheme.dimensions.x6))

            // On phones, this weighted spacer takes the column height left over from the minimum
            // height, pushing the save button to the bottom. Tablets skip it, so the button
            // follows the fields directly.
            if (!RmTheme.isTablet()) {
                Spacer(Modifier.weight(1f))
            }
            // The button spans half the width on tablets and the full width on phones.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(
                    if (RmTheme.isTablet()) 0.5f else 1f,
                ),
                content = if (isSaving) {
                    ButtonContent.Loading
                } else {
                    ButtonContent.Text(stringResource(R.string.save))
                },
                enabled = !isSaving,
                onClick = { onUiEvent(PersonalDetailsUiEvent.SaveClicked) },
            )
        }
    }
}

/**
 * A Box lets the tag sit over the column's top-end corner. The field is disabled and its
 * onValueChange does nothing, so the shown number can change only through phoneValue.
 */
@Composable
private fun BlockedPhoneField(phoneValue: TextFieldValue) {
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TelephoneFieldBlocked"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FormTextField(
                modifier = Modifier.testTag("TelephoneFieldInput"),
                label = stringResource(R.string.enquiry_phone_label),
                value = phoneValue,
                enabled = false,
                onValueChange = {},
            )
            // Small gap between the disabled field and the helper text that explains the block.
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = RmTheme.dimensions.x2,
                        end = RmTheme.dimensions.x2,
                    ),
                text = stringResource(R.string.mfa_phone_blocked_helper_text),
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.smallCopy,
            )
        }
        // Drawn after the Column, so it paints on top of it. It is aligned to the top end, inset
        // by x2 from the right, and moved 4dp upward.
        RmTag(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = RmTheme.dimensions.x2)
                .offset(y = (-4).dp),
            text = stringResource(R.string.mfa_two_step_verification_active),
            style = RmTagStyle.CorePrimary,
        )
    }
}

/**
 * Preview of the blocked phone state only, inside the same AdaptiveLayout and minimum-height
 * column setup as the real screen.
 */
@RmPreview
@Composable
private fun BlockedPhoneFieldPreview() {
    RmTheme {
        AdaptiveLayout(
            shape = RmTheme.shapes.medium,
            tabletPadding = PaddingValues(vertical = RmTheme.dimensions.x3),
        ) { maxWidth ->
            Column(
                modifier = Modifier.heightIn(min = maxWidth),
                horizontalAlignment = Alignment.Start,
            ) {
                // A sample number, so the disabled field shows filled-in text next to the tag.
                BlockedPhoneField(TextFieldValue("+44 7700 900123"))
            }
        }
    }
}
