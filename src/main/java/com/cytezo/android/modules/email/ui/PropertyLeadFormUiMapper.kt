/*
 * Maps state to the page's models. toUi covers the fixed parts and toFieldsUi the fields, while
 * toUiString gives the text for every dropdown answer and is also used for the selected option.
 * The Actions given to the factory are used only by the clickable links in the consent sentence.
 * Beyond its collaborators the mapper holds no state, so each call builds new models from its
 * arguments.
 */
package com.cytezo.android.modules.email.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withLink
import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.domain.providers.LocalCountryProvider
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.type.LeadFormType
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.ValidatorReasonMapper
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.DropdownQuestion
import com.cytezo.validator.entity.Location
import com.cytezo.validator.entity.ValidationState

/**
 * Turns the lead form's state, its validation and the form type into what the page shows. Errors
 * show only for fields that were validated and failed.
 */
class PropertyLeadFormUiMapper(
    private val validatorReasonMapper: ValidatorReasonMapper,
    private val stringResolver: StringResolver,
    private val actions: Actions,
    private val countryProvider: LocalCountryProvider,
) {

    /**
     * What the links of the consent text do.
     */
    interface Actions {
        fun termsOfUseClicked()
        fun privacyPolicyClicked()
    }

    /**
     * The caller supplies the Actions, and the mapper it gets back uses them for the consent
     * links.
     */
    interface Factory {
        fun create(actions: Actions): PropertyLeadFormUiMapper
    }

    /**
     * The provider is asked again on every read; nothing is cached here.
     */
    val countries: List<Country>
        get() = countryProvider.getCountries()

    /**
     * The branch shows the agent name, falling back to the branch name when it is null, with the
     * branch name as its location. The consent sentence is empty when the form type hides the
     * disclaimer.
     */
    fun toUi(info: PropertyEnquiryInfo, formType: LeadFormType, isSending: Boolean): PropertyLeadFormUi =
        PropertyLeadFormUi(
            progress = when (val progress = formType.progressBar) {
                is LeadFormType.ProgressBar.Visible -> PropertyLeadFormUi.Progress.Visible(progress.progress)
                LeadFormType.ProgressBar.Hidden -> PropertyLeadFormUi.Progress.Hidden
            },
            header = if (formType.header == LeadFormType.Header.PropertyInfo) {
                // The header appears only for the PropertyInfo header type; every other type hides
                // it.
                PropertyLeadFormUi.Header.Property(info.thumbnailUrl, info.price, info.address)
            } else {
                PropertyLeadFormUi.Header.Hidden
            },
            branch = PropertyLeadFormUi.Branch(info.branchLogoUrl, info.agentName ?: info.branchName, info.branchName),
            consent = if (formType.showDisclaimer) consent(info.agentName ?: info.branchName) else AnnotatedString(""),
            toolbar = formType.toolbar,
            mainActionText = formType.mainActionText,
            isSending = isSending,
        )

    /**
     * Field errors come only from invalidReason, so a field that has not been validated shows
     * none. The message text is the TextFieldValue passed in, not a value from the form state. The
     * selling and letting dropdowns hide themselves when their question is NotRequired.
     */
    fun toFieldsUi(
        form: PropertyLeadForm.State,
        validation: PropertyLeadFormValidator.State,
        formType: LeadFormType,
        addresses: PropertyAddressesUseCase.State,
        compact: Boolean,
        message: TextFieldValue,
    ): PropertyLeadFormFieldsUi =
        PropertyLeadFormFieldsUi(
            userDetails = if (compact) {
                // The compact summary ignores validation, so it never shows errors.
                compactDetails(form, formType)
            } else {
                PropertyLeadFormFieldsUi.UserDetails.Editable(
                    firstNameError = validation.firstName.invalidReason?.let(validatorReasonMapper::toErrorMessage),
                    lastNameError = validation.lastName.invalidReason?.let(validatorReasonMapper::toErrorMessage),
                    phoneError = validation.phone.invalidReason?.let(validatorReasonMapper::toErrorMessage),
                    emailError = validation.email.invalidReason?.let(validatorReasonMapper::toErrorMessage),
                    country = country(form.location, formType),
                    postcode = postcode(form.location, validation),
                    address = address(form.location, validation, addresses),
                )
            },
            propertyToSell = dropdown(form.propertyToSell, validation.propertyToSell),
            propertyToLet = dropdown(form.propertyToLet, validation.propertyToLet),
            employmentStatus = if (formType.isEmploymentStatusVisible) {
                // Employment status needs both the form type's flag and a Required question to be
                // shown.
                dropdown(form.employmentStatus, validation.employmentStatus)
            } else {
                PropertyLeadFormFieldsUi.Dropdown.Hidden
            },
            message = if (formType.isMessageFieldVisible) messageUi(message, validation) else PropertyLeadFormFieldsUi.Message.Hidden,
            propertyValuation = when (val valuation = form.propertyValuation) {
                is PropertyLeadForm.State.Checkbox.Active -> PropertyLeadFormFieldsUi.Checkbox.Visible(valuation.checked)
                // The valuation checkbox is shown only while the form has it Active, and it keeps
                // that checked value.
                PropertyLeadForm.State.Checkbox.Inactive -> PropertyLeadFormFieldsUi.Checkbox.Hidden
            },
        )

    /**
     * The order of the entries is the order of the options in the dropdown.
     */
    fun sellingOptions(): List<SellingSituationType> = SellingSituationType.entries

    fun lettingOptions(): List<RentingSituationType> = RentingSituationType.entries

    fun employmentOptions(): List<PreQualEmploymentStatus> = PreQualEmploymentStatus.entries

    /**
     * The text shown (and tracked) for a dropdown answer.
     */
    fun toUiString(answer: Any): String = when (answer) {
        // The subject is Any, so each branch is an equality test; SellingSituationType.NO and
        // RentingSituationType.NO are different constants with different texts. Unknown answers
        // fall back to toString.
        SellingSituationType.NO -> stringResolver.resolve(R.string.enquiry_property_to_sell_no)
        SellingSituationType.ON_THE_MARKET -> stringResolver.resolve(R.string.enquiry_property_to_sell_on_the_market)
        SellingSituationType.UNDER_OFFER -> stringResolver.resolve(R.string.enquiry_property_to_sell_under_offer)
        SellingSituationType.EXCHANGED -> stringResolver.resolve(R.string.enquiry_property_to_sell_exchanged)
        SellingSituationType.NOT_ON_THE_MARKET -> stringResolver.resolve(R.string.enquiry_property_to_sell_not_on_the_market)
        RentingSituationType.NO -> stringResolver.resolve(R.string.enquiry_property_to_let_no)
        RentingSituationType.INTEND_TO -> stringResolver.resolve(R.string.enquiry_property_to_let_intend_to)
        RentingSituationType.AVAILABLE_NOW -> stringResolver.resolve(R.string.enquiry_property_to_let_available_now)
        RentingSituationType.AVAILABLE_SOON -> stringResolver.resolve(R.string.enquiry_property_to_let_available_soon)
        RentingSituationType.CURRENTLY_OCCUPIED -> stringResolver.resolve(R.string.enquiry_property_to_let_currently_occupied)
        PreQualEmploymentStatus.FULL_TIME_EMPLOYED -> stringResolver.resolve(R.string.household_details_employment_full_time)
        PreQualEmploymentStatus.PART_TIME_EMPLOYED -> stringResolver.resolve(R.string.household_details_employment_part_time)
        PreQualEmploymentStatus.SELF_EMPLOYED -> stringResolver.resolve(R.string.household_details_employment_self_employed)
        PreQualEmploymentStatus.UNEMPLOYED -> stringResolver.resolve(R.string.household_details_employment_unemployed)
        PreQualEmploymentStatus.RETIRED -> stringResolver.resolve(R.string.household_details_employment_retired)
        PreQualEmploymentStatus.STUDENT -> stringResolver.resolve(R.string.household_details_employment_student)
        PreQualEmploymentStatus.PREFER_NOT_TO_SAY -> stringResolver.resolve(R.string.household_details_employment_prefer_not_to_say)
        is Country -> answer.countryName
        else -> answer.toString()
    }

    fun emailSent(): String = stringResolver.resolve(R.string.email_lead_email_sent)

    /**
     * The name is joined with a space and trimmed, so a first name of Ann with an empty last name
     * shows as Ann. A selectable address shows only when listedPropertyAddress gives one. Typed
     * text shows even when empty, and an inactive address is hidden.
     */
    private fun compactDetails(form: PropertyLeadForm.State, formType: LeadFormType) =
        PropertyLeadFormFieldsUi.UserDetails.Compact(
            name = "${form.firstName} ${form.lastName}".trim(),
            phone = form.phone,
            email = form.email,
            postcode = (form.location as? Location.UK)?.let { PropertyLeadFormFieldsUi.Postcode.Visible(it.postcode) }
                ?: PropertyLeadFormFieldsUi.Postcode.Hidden,
            country = country(form.location, formType),
            address = when (val address = form.location.address) {
                is Address.Selectable -> address.listedPropertyAddress()?.let { PropertyLeadFormFieldsUi.UserDetails.Compact.CompactAddress.Visible(it.displayName) }
                is Address.Freestyle -> PropertyLeadFormFieldsUi.UserDetails.Compact.CompactAddress.Visible(address.text)
                Address.Inactive -> null
            } ?: PropertyLeadFormFieldsUi.UserDetails.Compact.CompactAddress.Hidden,
        )

    /**
     * Visibility follows the form type, not the kind of location, so a UK location can still show
     * its country.
     */
    private fun country(location: Location, formType: LeadFormType) =
        if (formType.isCountryFieldVisible) {
            PropertyLeadFormFieldsUi.Country.Visible(location.country.countryName)
        } else {
            PropertyLeadFormFieldsUi.Country.Hidden
        }

    /**
     * A UK location always shows the postcode field, with its error if it failed validation.
     */
    private fun postcode(location: Location, validation: PropertyLeadFormValidator.State) =
        when (location) {
            is Location.UK -> PropertyLeadFormFieldsUi.Postcode.Visible(
                text = location.postcode,
                error = validation.postcode.invalidReason?.let(validatorReasonMapper::toErrorMessage),
            )
            is Location.Other -> PropertyLeadFormFieldsUi.Postcode.Hidden
        }

    /**
     * The shared addressFieldUi builds the field, with only the mapped error added here.
     */
    private fun address(
        location: Location,
        validation: PropertyLeadFormValidator.State,
        addresses: PropertyAddressesUseCase.State,
    ): PropertyLeadFormFieldsUi.Address =
        addressFieldUi(location, validation.address.invalidReason?.let(validatorReasonMapper::toErrorMessage), addresses, stringResolver)

    /**
     * Any failed validation shows the same empty-field text whatever the reason. A question with
     * no answer yet shows no option text.
     */
    private fun dropdown(question: DropdownQuestion<Any>, validation: ValidationState<*>) =
        when (question) {
            DropdownQuestion.NotRequired -> PropertyLeadFormFieldsUi.Dropdown.Hidden
            is DropdownQuestion.Required -> PropertyLeadFormFieldsUi.Dropdown.Visible(
                option = question.answer?.let(::toUiString),
                error = if (validation.validatedResult?.isValid == false) stringResolver.resolve(R.string.email_lead_empty_field) else null,
            )
        }

    /**
     * The counter is the typed length over MAX_THRESHOLD, so 12 typed characters read 12/ followed
     * by that limit. The message validator's own reason wins; otherwise the too-many-characters
     * text shows only when the count check failed.
     */
    private fun messageUi(message: TextFieldValue, validation: PropertyLeadFormValidator.State): PropertyLeadFormFieldsUi.Message.Visible {
        val tooLong = validation.messageCount.validatedResult?.isValid == false
        val count = "${message.text.length}/${MessageCountValidator.MAX_THRESHOLD}"
        return PropertyLeadFormFieldsUi.Message.Visible(
            value = message,
            footer = if (tooLong) {
                PropertyLeadFormFieldsUi.Message.Visible.Footer.Error(count)
            } else {
                PropertyLeadFormFieldsUi.Message.Visible.Footer.Normal(count)
            },
            error = validation.message.invalidReason?.let(validatorReasonMapper::toErrorMessage)
                ?: stringResolver.resolve(R.string.email_lead_too_many_characters).takeIf { tooLong },
        )
    }

    /**
     * The agent's name and both links go into one sentence; tapping a link calls its action.
     */
    private fun consent(agentName: String): AnnotatedString {
        // The agent name is formatted into the sentence before the link labels are searched for.
        val text = stringResolver.getString(R.string.enquiry_footer_text, agentName)
        val terms = stringResolver.resolve(R.string.enquiry_terms_of_use_text)
        val privacy = stringResolver.resolve(R.string.enquiry_privacy_policy_text)
        return buildAnnotatedString {
            var index = 0
            // Labels are found case-insensitively, unfound ones are dropped, and the rest are
            // sorted so links are added in text order. A label that starts inside an earlier one
            // is skipped. In Read Terms of use and Privacy policy, it adds Read, then the terms
            // link from 5 to 17, then and, then the privacy link from 22 to 36.
            listOf(terms to actions::termsOfUseClicked, privacy to actions::privacyPolicyClicked)
                .map { (label, action) -> Triple(text.indexOf(label, ignoreCase = true), label, action) }
                .filter { it.first >= 0 }
                .sortedBy { it.first }
                .forEach { (start, label, action) ->
                    if (start < index) return@forEach
                    append(text.substring(index, start))
                    // The link text is taken from the sentence, so it keeps the sentence's case
                    // rather than the label's.
                    withLink(LinkAnnotation.Clickable(label) { action() }) {
                        append(text.substring(start, start + label.length))
                    }
                    index = start + label.length
                }
            // This adds the text after the last link, or the whole sentence when no label was
            // found.
            append(text.substring(index))
        }
    }
}
