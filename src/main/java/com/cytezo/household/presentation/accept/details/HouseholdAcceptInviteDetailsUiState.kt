/*
 * Holds the immutable screen state for accepting a household invite and entering the applicant's
 * details, the situation answers, an optional picker, a snackbar, the household members sheet and
 * the leave dialog. Details switches between a loading placeholder, a read-only summary of stored
 * values and an editable form whose inputs each carry their own error resource. Situation works
 * out which follow-up questions are visible from the employment answer, and withoutHiddenAnswers
 * drops answers to questions that are not shown. The enums map each UI choice to a label resource
 * and a domain value.
 */
package com.cytezo.household.presentation.accept.details

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.household.R
import com.cytezo.household.domain.accept.model.ApplicantSituation
import com.cytezo.household.presentation.common.HouseholdMemberUi
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.snackbar.SnackbarUi

data class HouseholdAcceptInviteDetailsUiState(
    val showDifferentHouseholdBanner: Boolean,
    val differentHouseholdErrorRes: Int? = null,
    val details: Details,
    val situation: Situation,
    val picker: Picker?,
    val snackbar: SnackbarUi,
    val isHouseholdSheetShown: Boolean = false,
    val householdMembers: List<HouseholdMemberUi> = emptyList(),
    val householdLeaveAction: HouseholdLeaveAction = HouseholdLeaveAction.Leave,
    val leaveDialog: AlertDialogConfig? = null,
    val isLoading: Boolean = false,
) {

    /**
     * Stored holds plain strings for display, while Form holds editable Field values plus flags
     * for the address lookup and manual entry.
     */
    sealed interface Details {
        data object Loading : Details

        data class Stored(
            val name: String,
            val phone: String,
            val email: String,
            val address: String,
        ) : Details

        data class Form(
            val firstName: Field,
            val lastName: Field,
            val phone: Field,
            val email: Field,
            val country: Field,
            val postcode: Field,
            val address: Field,
            val isAddressLookupLoading: Boolean,
            val isAddressManual: Boolean,
            val canSelectAddressFromList: Boolean,
        ) : Details
    }

    /**
     * A null errorRes means the field shows no error. For example, moving the cursor in "abc"
     * keeps an existing error, but typing "abcd" clears it.
     */
    data class Field(
        val value: TextFieldValue,
        val errorRes: Int?,
    ) {
        val text: String
            get() = value.text

        // The error is cleared only when the text itself changes.
        fun withValue(newValue: TextFieldValue): Field =
            copy(
                value = newValue,
                errorRes = if (newValue.text != text) null else errorRes,
            )
    }

    /**
     * A null answer means the question is unanswered; errorRes is kept separately, so a question
     * can hold an answer and an error at the same time.
     */
    data class Question<T>(
        val answer: T?,
        val errorRes: Int?,
    )

    data class Situation(
        val firstTimeRenting: Question<Boolean>,
        val employmentStatus: Question<EmploymentStatus>,
        val guarantor: Question<Boolean>,
        val adverseCredit: Question<AdverseCredit>,
    ) {
        /**
         * This is true for any answered status except Student. An unanswered employment status
         * hides the question.
         */
        val showAdverseCredit: Boolean
            get() = employmentStatus.answer != null &&
                employmentStatus.answer != EmploymentStatus.Student

        /**
         * Student shows the guarantor question directly. Any other answered status shows it only
         * when adverse credit is answered Yes, so FullTime with No keeps it hidden.
         */
        val showGuarantor: Boolean
            get() = employmentStatus.answer == EmploymentStatus.Student ||
                (showAdverseCredit && adverseCredit.answer == AdverseCredit.Yes)

        // Resets the answers of questions that are not currently shown.
        fun withoutHiddenAnswers(): Situation =
            copy(
                adverseCredit = if (showAdverseCredit) adverseCredit else Question(null, null),
                guarantor = if (showGuarantor) guarantor else Question(null, null),
            )
    }

    /**
     * Each entry pairs a string resource for its label with the PreQualEmploymentStatus value it
     * stands for.
     */
    enum class EmploymentStatus(
        @StringRes val labelRes: Int,
        val domain: PreQualEmploymentStatus,
    ) {
        FullTime(
            labelRes = R.string.household_details_employment_full_time,
            domain = PreQualEmploymentStatus.FULL_TIME_EMPLOYED,
        ),
        PartTime(
            labelRes = R.string.household_details_employment_part_time,
            domain = PreQualEmploymentStatus.PART_TIME_EMPLOYED,
        ),
        SelfEmployed(
            labelRes = R.string.household_details_employment_self_employed,
            domain = PreQualEmploymentStatus.SELF_EMPLOYED,
        ),
        Unemployed(
            labelRes = R.string.household_details_employment_unemployed,
            domain = PreQualEmploymentStatus.UNEMPLOYED,
        ),
        Retired(
            labelRes = R.string.household_details_employment_retired,
            domain = PreQualEmploymentStatus.RETIRED,
        ),
        Student(
            labelRes = R.string.household_details_employment_student,
            domain = PreQualEmploymentStatus.STUDENT,
        ),
        PreferNotToSay(
            labelRes = R.string.household_details_employment_prefer_not_to_say,
            domain = PreQualEmploymentStatus.PREFER_NOT_TO_SAY,
        ),
    }

    /**
     * Each entry pairs a label resource with the matching ApplicantSituation.AdverseCredit value.
     */
    enum class AdverseCredit(
        @StringRes val labelRes: Int,
        val domain: ApplicantSituation.AdverseCredit,
    ) {
        Yes(
            labelRes = R.string.household_details_answer_yes,
            domain = ApplicantSituation.AdverseCredit.Yes,
        ),
        No(
            labelRes = R.string.household_details_answer_no,
            domain = ApplicantSituation.AdverseCredit.No,
        ),
        PreferNotToSay(
            labelRes = R.string.household_details_answer_prefer_not_to_say,
            domain = ApplicantSituation.AdverseCredit.PreferNotToSay,
        ),
    }

    /**
     * EmploymentStatuses carries no list, while Addresses and Countries carry their options.
     */
    sealed interface Picker {
        data object EmploymentStatuses : Picker

        data class Addresses(
            val options: List<PropertyAddress.Listed>,
        ) : Picker

        data class Countries(
            val options: List<Country>,
        ) : Picker
    }

    /**
     * Lists each input that can be addressed on the screen, plus DifferentHousehold. Inside this
     * enum, Country, EmploymentStatus and AdverseCredit name the entries, not the classes with the
     * same names.
     */
    enum class FormField {
        DifferentHousehold,
        FirstName,
        LastName,
        Phone,
        Email,
        Country,
        Postcode,
        Address,
        FirstTimeRenting,
        EmploymentStatus,
        AdverseCredit,
        Guarantor,
    }
}
