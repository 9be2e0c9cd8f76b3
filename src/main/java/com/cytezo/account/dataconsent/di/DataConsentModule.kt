/*
 * Hilt module in the singleton component that wires the data-consent feature. It maps five domain
 * use-case interfaces onto DataConsentRepository and maps the preference-center helper onto
 * OneTrustPreferenceCenterWrapper. It also supplies one app-wide headless consent SDK and a
 * dedicated preferences DataStore. Injecting any of those five interfaces reaches
 * DataConsentRepository, so changing that class affects all of them.
 */
package com.cytezo.account.dataconsent.di

import android.app.Application
import android.content.Context

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.cytezo.account.dataconsent.data.DataConsentRepository
import com.cytezo.account.dataconsent.domain.DataConsentBannerUseCase
import com.cytezo.account.dataconsent.domain.DataConsentPreferenceCenterUseCase
import com.cytezo.account.dataconsent.domain.DataConsentShowBannerUseCase
import com.cytezo.account.dataconsent.presentation.DataConsentPreferenceCenterHelper
import com.cytezo.account.dataconsent.presentation.OneTrustPreferenceCenterWrapper
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.utility.android.RmDataStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DataConsentModule {

    @Binds
    fun dataConsentUseCase(repository: DataConsentRepository): DataConsentUseCase

    @Binds
    fun dataConsentPurposesUseCase(repository: DataConsentRepository): DataConsentPurposesUseCase

    @Binds
    fun dataConsentPreferenceCenterUseCase(
        wrapper: DataConsentRepository
    ): DataConsentPreferenceCenterUseCase

    @Binds
    fun dataConsentBannerUseCase(
        repository: DataConsentRepository
    ): DataConsentBannerUseCase

    @Binds
    fun dataConsentShowBannerUseCase(
        repository: DataConsentRepository
    ): DataConsentShowBannerUseCase

    /**
     * Unlike the bindings above, this one resolves to OneTrustPreferenceCenterWrapper rather than
     * the repository.
     */
    @Binds
    fun dataConsentPreferenceCenterHelper(
        wrapper: OneTrustPreferenceCenterWrapper
    ): DataConsentPreferenceCenterHelper

    companion object {
        /**
         * Singleton scope builds the headless SDK once, with the application context, so it never
         * holds an Activity.
         */
        @Provides
        @Singleton
        fun oneTrustHeadlessSDK(
            @ApplicationContext applicationContext: Context,
        ): OTPublishersHeadlessSDK {
            return OTPublishersHeadlessSDK(applicationContext)
        }

        /**
         * The qualifier keeps this apart from other RmDataStore bindings. Singleton scope matters
         * because DataStore allows only one active instance per file in a process, here the file
         * named dataConsent.
         */
        @Provides
        @Singleton
        @DataConsentDataStore
        fun dataConsentDataStore(application: Application): RmDataStore = RmDataStore(
            dataStore = PreferenceDataStoreFactory.create(
                produceFile = {
                    application.preferencesDataStoreFile(name = "dataConsent")
                },
            ),
        )
    }
}
