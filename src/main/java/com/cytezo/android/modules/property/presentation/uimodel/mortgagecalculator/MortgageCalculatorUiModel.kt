/*
 * Decides once, when it is built for a given property, whether the mortgage calculator appears,
 * and exposes that decision as a read-only state flow. Dagger builds instances through the
 * assisted Factory, which supplies the property at runtime while the remote config use case is
 * injected.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator

import com.cytezo.android.modules.property.toPropertyDetailsInfo
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.TransactionType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MortgageCalculatorUiModel @AssistedInject constructor(
    @Assisted private val property: Property,
    private val remoteConfig: RemoteConfigUseCase
) {
    private val _state: MutableStateFlow<MortgageCalculatorStateUi> =
        MutableStateFlow(toMortgageCalculator(property))
    val state: StateFlow<MortgageCalculatorStateUi> = _state

    /**
     * The calculator is Visible only for a buy listing that has calculator data while the
     * affordability flag is off. For example, a rental listing, or a buy listing with the flag
     * enabled, yields NotVisible.
     */
    private fun toMortgageCalculator(target: Property) = target.mortgageCalculator
        ?.takeIf { target.transactionType == TransactionType.BUY }
        ?.takeIf { !remoteConfig.getConfig(RemoteConfig.AffordabilityFlag::class.java).enabled }
        ?.let {
            MortgageCalculatorStateUi.Visible(
                propertyPrice = it.price,
                propertyType = it.propertyTypeAlias,
                propertyInfo = target.toPropertyDetailsInfo(),
                mortgageInPrinciple = property.mortgageInPrinciple
            )
        }
        ?: MortgageCalculatorStateUi.NotVisible

    @AssistedFactory
    interface Factory {
        fun create(property: Property): MortgageCalculatorUiModel
    }
}
