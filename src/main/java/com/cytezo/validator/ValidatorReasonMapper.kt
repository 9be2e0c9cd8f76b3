/*
 * Turns each validator's Reason into a user-facing error string through StringResolver, with one
 * overload per validator. Every Empty reason shares the empty-field message. Length messages are
 * formatted with a limit constant from this file, and that constant must match the validator's own
 * threshold. The password overload can return null.
 */
package com.cytezo.validator

import com.cytezo.utility.android.StringResolver

class ValidatorReasonMapper(private val stringResolver: StringResolver) {

    /**
     * The when is exhaustive over the enum, so adding a NameValidator.Reason stops compilation
     * here until it is mapped.
     */
    fun toErrorMessage(reason: NameValidator.Reason): String? = when (reason) {
        NameValidator.Reason.Empty -> defaultErrorMessage
        NameValidator.Reason.TooLong -> stringResolver.getString(R.string.validator_error_field_too_long, NAME_MAX_CHARACTERS)
        NameValidator.Reason.IncludesSpecialCharacters -> stringResolver.resolve(R.string.validator_error_only_letters)
    }

    fun toErrorMessage(reason: EmailValidator.Reason): String? = when (reason) {
        EmailValidator.Reason.Empty -> defaultErrorMessage
        EmailValidator.Reason.TooShort -> stringResolver.getString(R.string.validator_error_email_too_short, EMAIL_MIN_CHARACTERS)
        EmailValidator.Reason.TooLong -> stringResolver.getString(R.string.validator_error_field_too_long, EMAIL_MAX_CHARACTERS)
        EmailValidator.Reason.NotEmailAddress -> stringResolver.resolve(R.string.validator_error_valid_email_required)
    }

    fun toErrorMessage(reason: UKPostcodeValidator.Reason) = when (reason) {
        UKPostcodeValidator.Reason.Empty -> defaultErrorMessage
        // POSTCODE_MIN_CHARACTERS and POSTCODE_MAX_CHARACTERS equal UKPostcodeValidator's 5 and 8,
        // so change them together.
        UKPostcodeValidator.Reason.TooShort -> stringResolver.getString(R.string.validator_error_postcode_too_short, POSTCODE_MIN_CHARACTERS)
        // Values starting with "BFPO" skip the validator's TooLong check, so this message appears
        // only for postcodes longer than 8 characters.
        UKPostcodeValidator.Reason.TooLong -> stringResolver.getString(R.string.validator_error_too_many_characters, POSTCODE_MAX_CHARACTERS)
        UKPostcodeValidator.Reason.NotAPostcode -> stringResolver.resolve(R.string.validator_error_valid_postcode_required)
    }

    /**
     * Only an empty password gets a message. Any other failure, such as a missing uppercase
     * letter, yields null.
     */
    fun toErrorMessage(reason: PasswordValidator.Reason): String? =
        defaultErrorMessage.takeIf { reason.empty }

    fun toErrorMessage(reason: PasswordLengthValidator.Reason): String? = when (reason) {
        PasswordLengthValidator.Reason.Empty -> defaultErrorMessage
        PasswordLengthValidator.Reason.TooShort -> stringResolver.resolve(R.string.validator_error_password_too_short)
    }

    fun toErrorMessage(reason: PhoneValidator.Reason): String? = when (reason) {
        PhoneValidator.Reason.Empty -> defaultErrorMessage
        // These equal PhoneValidator's 10 and 15, which it measures after spaces are stripped.
        PhoneValidator.Reason.TooShort -> stringResolver.getString(R.string.validator_error_phone_too_short, PHONE_MIN_CHARACTERS)
        PhoneValidator.Reason.TooLong -> stringResolver.getString(R.string.validator_error_phone_too_long, PHONE_MAX_CHARACTERS)
        PhoneValidator.Reason.IncludesPlus -> stringResolver.resolve(R.string.validator_error_phone_includes_plus)
        PhoneValidator.Reason.NotAPhoneNumber -> stringResolver.resolve(R.string.validator_error_phone_valid_number_required)
    }

    fun toErrorMessage(reason: AddressValidator.Reason): String? = when (reason) {
        AddressValidator.Reason.Empty -> defaultErrorMessage
        is AddressValidator.Reason.TooLong -> stringResolver.getString(R.string.validator_error_too_many_characters, reason.threshold)
        AddressValidator.Reason.IncludesLinksHtmlOrEmail -> stringResolver.resolve(R.string.validator_error_no_html_links_emails)
    }

    /**
     * MessageValidator.Reason has one case, so this overload can only produce the links, HTML and
     * email message.
     */
    fun toErrorMessage(reason: MessageValidator.Reason): String? = when (reason) {
        MessageValidator.Reason.IncludesLinksHtmlOrEmail -> stringResolver.resolve(R.string.validator_error_no_html_links_emails)
    }

    /**
     * A getter, so the string is resolved on every use rather than once when the object is built.
     */
    private val defaultErrorMessage: String
        get() = stringResolver.resolve(R.string.validator_error_empty_field)
}

private const val NAME_MAX_CHARACTERS = 50

private const val EMAIL_MIN_CHARACTERS = 5

private const val EMAIL_MAX_CHARACTERS = 100

private const val PHONE_MIN_CHARACTERS = 10

private const val PHONE_MAX_CHARACTERS = 15

private const val POSTCODE_MIN_CHARACTERS = 5

private const val POSTCODE_MAX_CHARACTERS = 8
