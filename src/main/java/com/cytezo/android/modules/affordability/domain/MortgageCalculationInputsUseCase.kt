/*
 * Contract for observing mortgage calculator inputs as a stream and updating them. Dagger binds
 * MortgageRepository to it.
 */
package com.cytezo.android.modules.affordability.domain

import kotlinx.coroutines.flow.Flow

interface MortgageCalculationInputsUseCase {

    fun observeInputs(): Flow<MortgageCalculationInputs>

    fun setDefaults(
        depositPercentage: Int,
        yearlyTerm: Int,
        interestRate: Double,
    )

    suspend fun applyNonNullUserEntries(
        depositAmount: Long?,
        yearlyTerm: Int?,
        interestRate: Double?,
    )
}
