/*
 * Supplies mortgage calculator inputs by merging user entries saved in a consent-aware preferences
 * store with defaults held in memory. observeInputs turns each store emission into a
 * MortgageCalculationInputs; the deposit amount stays null until a user entry is saved.
 * setDefaults changes only in-memory state, which is read on the next store emission, so changing
 * defaults alone emits nothing new. applyNonNullUserEntries persists only the arguments that are
 * non-null.
 */
package com.cytezo.android.modules.affordability.data

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputs
import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputsUseCase
import com.cytezo.dataconsent.data.RmConsentAwareDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class MortgageRepository(
    private val consentDataStore: RmConsentAwareDataStore,
) : MortgageCalculationInputsUseCase {
    /**
     * Defaults start from the fallback constants and are never persisted, so a new repository
     * instance begins from them again.
     */
    private val defaultDepositPercentageState = MutableStateFlow(FALLBACK_DEPOSIT_PERCENTAGE)

    private val defaultYearlyTermState = MutableStateFlow(FALLBACK_YEARLY_YERM)

    private val defaultInterestRateState = MutableStateFlow(FALLBACK_INTEREST_RATE)

    override fun observeInputs(): Flow<MortgageCalculationInputs> =
        consentDataStore.data.map { preferencesData ->
            // The deposit percentage always comes from the defaults; the other values prefer stored user entries
            val userDepositAmount = preferencesData[userDepositAmount]
            // Read as a snapshot per emission, not observed.
            val defaultDepositPercentage = defaultDepositPercentageState.value
            // With no stored term and a default of 30, the result is 30; a stored 25 wins and
            // gives 25.
            val userYearlyTerm = preferencesData[userYearlyTerm] ?: defaultYearlyTermState.value
            val userInterestRate = preferencesData[userInterestRate] ?: defaultInterestRateState.value
            MortgageCalculationInputs(
                depositAmount = userDepositAmount,
                depositPercentage = defaultDepositPercentage,
                interestRate = userInterestRate,
                yearlyTerm = userYearlyTerm,
            )
        }

    override fun setDefaults(
        depositPercentage: Int,
        yearlyTerm: Int,
        interestRate: Double,
    ) {
        defaultDepositPercentageState.update { depositPercentage }
        defaultYearlyTermState.update { yearlyTerm }
        defaultInterestRateState.update { interestRate }
    }

    override suspend fun applyNonNullUserEntries(
        depositAmount: Long?,
        yearlyTerm: Int?,
        interestRate: Double?,
    ) {
        // All non-null entries are written in one edit; for example applyNonNullUserEntries(null,
        // 25, null) changes only the term and keeps any stored deposit and rate.
        consentDataStore.edit { mutablePreferences ->
            depositAmount?.let { mutablePreferences[userDepositAmount] = it }
            yearlyTerm?.let { mutablePreferences[userYearlyTerm] = it }
            interestRate?.let { mutablePreferences[userInterestRate] = it }
        }
    }

    companion object {
        /**
         * Public name under which the mortgage preferences store is identified.
         */
        const val MORTGAGE_FUNCTIONAL_CONSENT_DATA_STORE: String =
            "mortgagePreferences"

        private val userDepositAmount = longPreferencesKey("user_deposit_amount")

        private val userYearlyTerm = intPreferencesKey("user_yearly_term")

        private val userInterestRate = doublePreferencesKey("user_interest_rate")

        private const val FALLBACK_DEPOSIT_PERCENTAGE = 10

        private const val FALLBACK_YEARLY_YERM = 30

        private const val FALLBACK_INTEREST_RATE = 4.9
    }
}
