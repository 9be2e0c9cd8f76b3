/*
 * Wires the data consent feature into Dagger. Five consent use-case interfaces are all satisfied
 * by DataConsentRepository, and the preference-center helper is satisfied by
 * OneTrustPreferenceCenterWrapper. The companion object builds the objects those implementations
 * can depend on: a headless consent SDK bound to the injected Context, and a preferences-backed
 * RmDataStore.
 */
package com.cytezo.dataconsent.di

import android.app.Application
import android.content.Context

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.cytezo.dataconsent.data.DataConsentRepository
import com.cytezo.dataconsent.domain.DataConsentBannerUseCase
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterUseCase
import com.cytezo.dataconsent.domain.DataConsentShowBannerUseCase
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper
import com.cytezo.dataconsent.presentation.OneTrustPreferenceCenterWrapper
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.utility.android.RmDataStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal interface DataConsentModule {

    @Binds
    @Singleton
    fun dataConsentPurposesUseCase(
        repository: DataConsentRepository,
    ): DataConsentPurposesUseCase

    /**
     * The parameter is named wrapper, but the implementation bound here is DataConsentRepository,
     * not the preference-center wrapper.
     */
    @Binds
    @Singleton
    fun dataConsentPreferenceCenterUseCase(
        wrapper: DataConsentRepository,
    ): DataConsentPreferenceCenterUseCase

    @Binds
    @Singleton
    fun dataConsentBannerUseCase(
        repository: DataConsentRepository,
    ): DataConsentBannerUseCase

    @Binds
    @Singleton
    fun dataConsentUseCase(
        repository: DataConsentRepository,
    ): DataConsentUseCase

    /**
     * This is the only binding in the module that does not resolve to DataConsentRepository.
     */
    @Binds
    @Singleton
    fun dataConsentPreferenceCenterHelper(
        wrapper: OneTrustPreferenceCenterWrapper,
    ): DataConsentPreferenceCenterHelper

    @Binds
    @Singleton
    fun dataConsentShowBannerUseCase(
        repository: DataConsentRepository,
    ): DataConsentShowBannerUseCase

    companion object {

        /**
         * Because it is unscoped, Dagger calls this again for every injection point, so each
         * consumer receives its own SDK object.
         */
        @Provides
        fun oneTrustHeadlessSDK(applicationContext: Context): OTPublishersHeadlessSDK {
            return OTPublishersHeadlessSDK(applicationContext)
        }

        /**
         * Keeping this singleton matters because DataStore allows only one active instance per
         * file in a process. A second instance over the same file fails at runtime.
         */
        @Provides
        @Singleton
        fun dataConsentDataStore(application: Application): RmDataStore {
            return RmDataStore(
                PreferenceDataStoreFactory.create(
                    produceFile = {
                        application.preferencesDataStoreFile("dataConsent")
                    },
                ),
            )
        }
    }
}
