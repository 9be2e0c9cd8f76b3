/*
 * Supplies sample states for Compose previews of the accept-invite details UI, covering loading, a
 * blank form, a form with validation errors, stored details, and stored details with the
 * differentHousehold flag set. All states are built once in a private companion object and exposed
 * in a fixed order through values. Simpler states are reused: loading and form share one
 * unanswered situation, and differentHousehold is a copy of alreadyFilled.
 */
package com.cytezo.household.presentation.accept.details

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.household.R
import com.cytezo.ui.snackbar.SnackbarUi

/**
 * Compose preview functions can receive each of these states through a PreviewParameter-annotated
 * HouseholdAcceptInviteDetailsUiState parameter.
 */
class HouseholdAcceptInviteDetailsUiStatePreviewProvider :
    PreviewParameterProvider<HouseholdAcceptInviteDetailsUiState> {
    /**
     * Each element becomes one preview, in this order. The companion is initialized before any
     * instance, so these references already hold built states when the sequence is created.
     */
    override val values = sequenceOf(
        loading,
        form,
        error,
        alreadyFilled,
        differentHousehold,
    )

    /**
     * Private, so these states are reachable only through values. Declaration order matters:
     * unansweredSituation and alreadyFilled must be initialized before the states that use them.
     */
    private companion object {
        // Every question has no answer and no error message, which matches a user who has not yet
        // responded.
        val unansweredSituation = HouseholdAcceptInviteDetailsUiState.Situation(
            isSmoker = HouseholdAcceptInviteDetailsUiState.Question(value = null, stringResId = null),
            employmentStatus = HouseholdAcceptInviteDetailsUiState.Question(value = null, stringResId = null),
            hasPets = HouseholdAcceptInviteDetailsUiState.Question(value = null, stringResId = null),
            adverseCredit = HouseholdAcceptInviteDetailsUiState.Question(value = null, stringResId = null),
        )

        // This is the only state that passes isLoading = true. Details is the Loading variant, so
        // no form fields exist yet, and dialogText is omitted.
        val loading = HouseholdAcceptInviteDetailsUiState(
            differentHousehold = false,
            details = HouseholdAcceptInviteDetailsUiState.Details.Loading,
            situation = unansweredSituation,
            members = null,
            snackbarUi = SnackbarUi.Inactive,
            isLoading = true,
        )
        // Blank form with no errors shown: every field is empty except country, which carries a
        // sample name. isFormValid is false while detailsComplete is true, and the country picker
        // is closed.
        val form = HouseholdAcceptInviteDetailsUiState(
            differentHousehold = false,
            details = HouseholdAcceptInviteDetailsUiState.Details.Form(
                firstName = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = null
                ),
                lastName = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = null
                ),
                number = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = null
                ),
                email = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = null
                ),
                country = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue("United Kingdom"),
                    stringResId = null
                ),
                line1 = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = null
                ),
                line2 = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = null
                ),
                isFormValid = false,
                detailsComplete = true,
                showCountryPicker = false,
            ),
            situation = unansweredSituation,
            members = null,
            snackbarUi = SnackbarUi.Inactive,
        )
        // Form after failed validation. Empty fields carry the required-field error and the
        // partial email carries the invalid-email error, while country has no error. Only two of
        // the four questions show errors. differentHousehold and dialogText are set as well, so
        // this preview shows the dialog on top of the errors.
        val error = HouseholdAcceptInviteDetailsUiState(
            differentHousehold = true,
            dialogText = R.string.household_details_error_leave_group,
            details = HouseholdAcceptInviteDetailsUiState.Details.Form(
                firstName = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = R.string.household_details_error_required
                ),
                lastName = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = R.string.household_details_error_required
                ),
                number = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = R.string.household_details_error_required
                ),
                email = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue("alex.morgan"),
                    stringResId = R.string.household_details_error_invalid_email
                ),
                country = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue("United Kingdom"),
                    stringResId = null
                ),
                line1 = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = R.string.household_details_error_required
                ),
                line2 = HouseholdAcceptInviteDetailsUiState.Field(
                    value = TextFieldValue(""),
                    stringResId = R.string.household_details_error_required
                ),
                isFormValid = false,
                detailsComplete = true,
                showCountryPicker = false,
            ),
            situation = HouseholdAcceptInviteDetailsUiState.Situation(
                isSmoker = HouseholdAcceptInviteDetailsUiState.Question(
                    value = null,
                    stringResId = R.string.household_details_error_select_answer,
                ),
                employmentStatus = HouseholdAcceptInviteDetailsUiState.Question(
                    value = null,
                    stringResId = R.string.household_details_error_required,
                ),
                hasPets = HouseholdAcceptInviteDetailsUiState.Question(value = null, stringResId = null),
                adverseCredit = HouseholdAcceptInviteDetailsUiState.Question(value = null, stringResId = null),
            ),
            members = null,
            snackbarUi = SnackbarUi.Inactive,
        )
        // Details already saved: the Stored variant holds display strings only, with one full name
        // instead of first and last names and a single address line. Every question is answered
        // and none shows an error.
        val alreadyFilled = HouseholdAcceptInviteDetailsUiState(
            differentHousehold = false,
            details = HouseholdAcceptInviteDetailsUiState.Details.Stored(
                fullName = "Alex Morgan",
                number = "07700900123",
                email = "a.morgan@mail.example",
                line1 = "1 Example Street",
            ),
            situation = HouseholdAcceptInviteDetailsUiState.Situation(
                isSmoker = HouseholdAcceptInviteDetailsUiState.Question(
                    value = false,
                    stringResId = null,
                ),
                employmentStatus = HouseholdAcceptInviteDetailsUiState.Question(
                    value = HouseholdAcceptInviteDetailsUiState.EmploymentStatus.FullTime,
                    stringResId = null,
                ),
                hasPets = HouseholdAcceptInviteDetailsUiState.Question(
                    value = true,
                    stringResId = null,
                ),
                adverseCredit = HouseholdAcceptInviteDetailsUiState.Question(
                    value = HouseholdAcceptInviteDetailsUiState.AdverseCredit.Yes,
                    stringResId = null,
                ),
            ),
            members = null,
            snackbarUi = SnackbarUi.Inactive,
        )
        // Same data as alreadyFilled with only the flag changed, so these two previews differ in
        // that flag alone.
        val differentHousehold = alreadyFilled.copy(differentHousehold = true)
    }
}
