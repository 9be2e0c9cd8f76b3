/*
 * Supplies the country names and dialling codes offered for SMS numbers.
 */
package com.cytezo.account.mfa.domain.sms

interface SmsPhoneCountriesUseCase {
    val countryPhoneCodes: List<SmsPhoneCountry>
}
