/*
 * Wires the affordability feature into Dagger. Requests for MortgageCalculationInputsUseCase are
 * served by MortgageRepository. One consent-aware preferences store is built and kept for the
 * app's lifetime. It sits on a Preferences DataStore file named mortgagePreferences and is tied to
 * the Functional consent purpose.
 */
package com.cytezo.android.modules.affordability.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cytezo.android.modules.affordability.data.MortgageRepository
import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputsUseCase
import com.cytezo.dataconsent.data.RmConsentAwareDataStore
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.utility.android.RMKeyStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.Binds
import dagger.Provides
import javax.inject.Singleton

interface AffordabilityModule {

    @Binds
    fun mortgageCalculationInputsUseCase(concrete: MortgageRepository): MortgageCalculationInputsUseCase

    companion object {
        private const val MINI_CALCULATOR_PREFERENCES_DATA_STORE_NAME = "mortgagePreferences"

        @Provides
        @Singleton
        fun provideMortgagePreferencesDataStore(
            application: Application,
            dataConsentPurposesUseCase: DataConsentPurposesUseCase,
            keyStore: RMKeyStore,
            dispatchers: CoroutineDispatchers
        ): RmConsentAwareDataStore {
            // Built once under @Singleton because DataStore allows only one active instance per
            // file in a process. A second instance on mortgagePreferences would fail when used.
            val store = PreferenceDataStoreFactory.create {
                application.preferencesDataStoreFile(
                    name = MINI_CALCULATOR_PREFERENCES_DATA_STORE_NAME
                )
            }
            // The raw store is not returned. Callers only get the wrapper, which carries the
            // Functional purpose and the IO dispatcher.
            return RmConsentAwareDataStore(
                dataStore = store,
                dataConsentPurpose = DataConsentPurpose.Functional,
                dataConsentPurposesUseCase = dataConsentPurposesUseCase,
                dispatcher = dispatchers.io,
            )
        }
    }
}
