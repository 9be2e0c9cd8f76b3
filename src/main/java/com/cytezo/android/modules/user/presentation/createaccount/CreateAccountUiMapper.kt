/*
 * Turns the create-account form and validation state into the display model for its fields, and
 * builds the linked terms footer. toFieldsUi copies each field's text from the form state and maps
 * any invalid reason to a message through the reason mapper. It gates the password error, the hint
 * list and the security message on the validation trigger, focus and the pwned flag. footerText
 * stands alone and reads only string resources.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.PasswordHintListStateUi
import com.cytezo.android.modules.user.presentation.PasswordHintListMapper
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.ui.setLink
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PasswordValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.ValidatorReasonMapper

class CreateAccountUiMapper(
    private val stringResolver: StringResolver,
    private val passwordHintListMapper: PasswordHintListMapper,
    private val validatorReasonMapper: ValidatorReasonMapper
) {

    /**
     * The previous hint list state is handed unchanged to the hint list mapper alongside the new
     * password result.
     */
    fun toFieldsUi(
        formState: CreateAccountForm.State,
        validationState: CreateAccountValidator.State,
        passwordFieldFocused: Boolean,
        showPasswordSecurity: Boolean,
        passwordSecurityCheckEnabled: Boolean,
        isPwnedPassword: Boolean,
        currentHintListState: PasswordHintListStateUi?
    ): CreateAccountUiStateFields {

        // region first name
        val firstName = formState.firstName
        // Name, postcode and email errors appear whenever their validation result carries a
        // reason, whatever the trigger; only the password waits for full validation.
        val firstNameError = validationState.firstName.invalidReason?.let {
            validatorReasonMapper.toErrorMessage(it)
        }
        // endregion

        // region last name
        val lastName = formState.lastName
        val lastNameError = validationState.lastName.invalidReason?.let {
            validatorReasonMapper.toErrorMessage(it)
        }
        // endregion

        // region postcode
        val postcode = formState.postcode
        val postcodeError = validationState.postcode.invalidReason?.let {
            validatorReasonMapper.toErrorMessage(it)
        }
        // endregion

        // region email
        val email = formState.email
        val emailError = validationState.email.invalidReason?.let {
            validatorReasonMapper.toErrorMessage(it)
        }
        // endregion

        // region password
        val password = formState.password

        // Error styling needs both a full validation pass and a problem: an invalid password on
        // any other trigger stays unmarked, while a valid but pwned password on full validation is
        // marked.
        val showPasswordFieldAsError =
            (!validationState.password.isValid || isPwnedPassword) && validationState.trigger == CreateAccountValidator.Trigger.FullValidation

        // Any trigger other than full validation yields no password message, even when the
        // password is invalid.
        val passwordError = if (validationState.trigger != CreateAccountValidator.Trigger.FullValidation) {
            null
        } else {
            validationState.password.invalidReason?.let {
                validatorReasonMapper.toErrorMessage(it)
            }
        }
        // endregion

        // region password hint list
        val passwordHintList = passwordHintListMapper.toPasswordHintListStateUi(
            isFullValidation = validationState.trigger == CreateAccountValidator.Trigger.FullValidation,
            currentStateUi = currentHintListState,
            result = validationState.password.validatedResult
        )?.let {
            // determines if password hint list shown or hidden
            val isFocused = if (validationState.trigger == CreateAccountValidator.Trigger.FullValidation) {
                // On full validation the list stays visible when the reason's empty flag is false
                // or the password is valid, regardless of focus.
                validationState.password.invalidReason?.empty == false || validationState.password.isValid
            } else {
                // Outside full validation, visibility follows only whether the password field has
                // focus.
                passwordFieldFocused
            }
            // A null from the mapper, or a hidden result, leaves passwordHintList null.
            if (isFocused) it else null
        }
        // endregion

        // region password secure message
        val passwordSecurityMessage =
            passwordSecurityMessage(passwordSecurityCheckEnabled, isPwnedPassword).takeIf {
                // A pwned password always gets a message: with showPasswordSecurity false and
                // isPwnedPassword true, the message is still kept.
                showPasswordSecurity || isPwnedPassword
            }
        // endregion

        return CreateAccountUiStateFields(
            firstName = firstName,
            lastName = lastName,
            email = email,
            postcode = postcode,
            password = password,
            showPasswordFieldAsError = showPasswordFieldAsError,
            passwordError = passwordError,
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            emailError = emailError,
            postcodeError = postcodeError,
            passwordHintList = passwordHintList,
            passwordSecurityMessage = passwordSecurityMessage
        )
    }

    /**
     * Formats the terms-of-use and privacy labels into the sign-up sentence, then attaches a link
     * to each label.
     */
    fun footerText(): AnnotatedString {
        return AnnotatedString.Builder().apply {
            val terms = stringResolver.resolve(R.string.enquiry_terms_of_use_text)
            val privacy = stringResolver.resolve(R.string.enquiry_privacy_policy_text)
            append(stringResolver.getString(R.string.create_account_terms_text, terms, privacy))
            // setLink runs only after append, using the same resolved label strings that were
            // formatted into the sentence.
            setLink(
                text = terms,
                link = "https://www.property-site.example/apps/terms-of-use.html"
            )
            setLink(
                text = privacy,
                link = "https://www.property-site.example/this-site/privacy-policy.html"
            )
        }.toAnnotatedString()
    }

    /**
     * A disabled check wins over the pwned flag, so with the check off a pwned password still gets
     * StaticInfo. With the check on, a pwned password gives DynamicError and any other gives
     * DynamicInfo.
     */
    private fun passwordSecurityMessage(passwordSecurityCheckEnabled: Boolean, isPwnedPassword: Boolean) =
        when {
            !passwordSecurityCheckEnabled -> PasswordSecureMessageStateUi.StaticInfo
            isPwnedPassword -> PasswordSecureMessageStateUi.DynamicError
            !isPwnedPassword -> PasswordSecureMessageStateUi.DynamicInfo
            else -> PasswordSecureMessageStateUi.StaticInfo
        }
}
