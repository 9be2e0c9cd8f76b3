/*
 * Wires the multi-factor authentication feature into the app-wide Hilt singleton component. The
 * abstract @Binds methods map each domain use-case interface to the repository class that
 * implements it, so code that asks for an interface receives that repository. SmsMfaRepository
 * backs three interfaces and AuthenticatorRepository backs two. The companion object's @Provides
 * methods build the Retrofit service interfaces from the Retrofit instance qualified with
 * @AuthMandatory, and fetch the clipboard system service from a Context.
 */
package com.cytezo.account.mfa.di

import android.content.ClipboardManager
import android.content.Context

import com.cytezo.account.authentication.data.AuthStateDataStore
import com.cytezo.account.mfa.data.MfaClient
import com.cytezo.account.mfa.data.MfaDataStore
import com.cytezo.account.mfa.data.MfaValidationRepository
import com.cytezo.account.mfa.data.authenticator.AuthenticatorClient
import com.cytezo.account.mfa.data.authenticator.AuthenticatorRepository
import com.cytezo.account.mfa.data.authenticator.AuthenticatorSetupRepository
import com.cytezo.account.mfa.data.recovery.RecoveryEmailRepository
import com.cytezo.account.mfa.data.sms.SmsMfaRepository
import com.cytezo.account.mfa.data.sms.SmsPhoneNumberClient
import com.cytezo.account.mfa.domain.MfaValidationUseCase
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupUseCase
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorVerificationUseCase
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationUseCase
import com.cytezo.account.mfa.domain.recovery.RecoverySetupUseCase
import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationUseCase
import com.cytezo.account.mfa.domain.sms.SmsPhoneNumberUseCase
import com.cytezo.account.mfa.domain.sms.SmsVerificationUseCase
import com.cytezo.network.AuthMandatory

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface MfaModule {
    /**
     * Requests for MfaDataStore are answered with the graph's AuthStateDataStore rather than with
     * a separate implementation.
     */
    @Binds
    fun mfaDataStore(dataStore: AuthStateDataStore): MfaDataStore
    @Binds
    fun authenticatorSetupRepository(repository: AuthenticatorSetupRepository): AuthenticatorSetupUseCase
    @Binds
    fun authenticatorRepository(repository: AuthenticatorRepository): AuthenticatorVerificationUseCase
    /**
     * SmsMfaRepository is bound here, in the next binding and in the disable binding below, so one
     * class serves SMS verification, phone number entry and disabling SMS.
     */
    @Binds
    fun smsVerificationUseCase(repository: SmsMfaRepository): SmsVerificationUseCase
    @Binds
    fun smsPhoneNumberRepository(repository: SmsMfaRepository): SmsPhoneNumberUseCase
    @Binds
    fun mfaValidationUseCase(repository: MfaValidationRepository): MfaValidationUseCase
    @Binds
    fun disableSmsVerificationUseCase(repository: SmsMfaRepository): DisableSmsVerificationUseCase
    @Binds
    fun disableAuthenticatorVerificationUseCase(repository: AuthenticatorRepository): DisableAuthenticatorVerificationUseCase
    @Binds
    fun recoverySetupUseCase(repository: RecoveryEmailRepository): RecoverySetupUseCase

    companion object {

        @Provides
        fun onboardingStatusClient(
            @AuthMandatory retrofit: Retrofit,
        ): SmsPhoneNumberClient = retrofit.create(SmsPhoneNumberClient::class.java)

        @Provides
        fun authenticatorClient(
            @AuthMandatory retrofit: Retrofit,
        ): AuthenticatorClient = retrofit.create(AuthenticatorClient::class.java)

        @Provides
        fun mfaClient(
            @AuthMandatory retrofit: Retrofit,
        ): MfaClient = retrofit.create(MfaClient::class.java)

        /**
         * Casts the Context's clipboard system service to ClipboardManager.
         */
        @Provides
        fun clipboardManager(context: Context): ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
