package com.cytezo.account.mfa

import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.mfa.domain.sms.SmsAddPhoneNumberTracker
import com.cytezo.account.mfa.domain.sms.SmsPhoneNumberUseCase
import com.cytezo.account.mfa.domain.sms.UpdatePhoneNumberError
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberUiEvent
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel
import com.cytezo.account.mfa.ui.sms.PhoneNumberUpdateReason
import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider
import com.cytezo.android.modules.email.domain.providers.AssetCountryProvider
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.network.NetworkModule
import com.cytezo.network.noTracking
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.validator.PhoneValidator
import com.fasterxml.jackson.databind.module.SimpleModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adds a number for two-step verification: the countries come from the app's country asset, which
 * the component hands the view model, and the chosen country's dialling code goes with the number.
 */
@RunWith(RobolectricTestRunner::class)
class SmsAddPhoneNumberTest {

    @Test
    fun theChosenCountrysDiallingCodeIsSentWithTheNumber() {
        // Each call to the use case adds its country code, number and password here, in call
        // order.
        val sent = mutableListOf<Triple<String, String, String>>()
        // The assertion comes straight after CtaClick with no waiting, so the update call must
        // have finished by the time onUiEvent returns.
        val dispatchers = unconfinedDispatchers
        val countries = AssetCountryProvider(
            AssetProvider(
                ApplicationProvider.getApplicationContext<android.app.Application>().assets,
                NetworkModule().provideObjectMapper(SimpleModule()),
            ),
        )
        val viewModel = SmsAddPhoneNumberViewModel(
            PhoneNumberUpdateReason.Add,
            PhoneValidator(),
            object : SmsPhoneNumberUseCase {
                override suspend fun updatePhoneNumber(
                    countryCode: String,
                    phoneNumber: String,
                    password: String,
                ): Answer<Unit, UpdatePhoneNumberError> {
                    // Repeated calls would add more entries, and the exact-list assertion below
                    // would then fail.
                    sent += Triple(countryCode, phoneNumber, password)
                    // Success lets the view model take the update as done.
                    return Success(Unit)
                }
            },
            object : SmsAddPhoneNumberTracker.Factory {
                override fun create(isUpdate: Boolean) =
                    SmsAddPhoneNumberTracker(isUpdate, noTracking, dispatchers)
            },
            countries,
            dispatchers,
        )

        // single throws if the list holds no country named Ireland or more than one.
        val ireland = viewModel.countries.single { it.name == "Ireland" }
        viewModel.onUiEvent(SmsAddPhoneNumberUiEvent.CountrySelected(ireland))
        viewModel.onUiEvent(SmsAddPhoneNumberUiEvent.PhoneNumberChange("0871234567"))
        // The confirmation repeats the typed number exactly.
        viewModel.onUiEvent(SmsAddPhoneNumberUiEvent.ConfirmPhoneNumberChange("0871234567"))
        viewModel.onUiEvent(SmsAddPhoneNumberUiEvent.PasswordChange("secret"))
        viewModel.onUiEvent(SmsAddPhoneNumberUiEvent.CtaClick)

        // The dialling code "+353" comes from Ireland's entry in the asset, not from the typed
        // number, which keeps its leading 0.
        assertEquals(listOf(Triple("+353", "0871234567", "secret")), sent)
        // Ireland must sit at index 1 of the provider's own list.
        assertEquals("Ireland", countries.getCountries()[1].countryName)
    }
}
