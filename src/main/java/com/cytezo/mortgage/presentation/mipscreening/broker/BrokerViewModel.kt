/*
 * Drives the broker screen: its initial state is built from the scenario in the navigation route,
 * and button clicks become commands. Get advice reads the current screening config once and emits
 * a browser command with the decorated brokers URL. Start again emits a navigation command
 * straight away.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase
import com.cytezo.mortgage.presentation.mipscreening.ScreeningMipBroker
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * Passed as the second argument to appendQueryParams when decorating the brokers link.
 */
private const val BROKER_UTM_CONTENT = "mip broker"

class BrokerViewModel(
    savedStateHandle: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    private val mipScreeningUseCase: MIPScreeningUseCase,
    private val urlDecorator: WebAnalyticsURLDecorator,
) : BaseViewModel<BrokerState, BrokerCommand>(
    initialState = savedStateHandle.toRoute<ScreeningMipBroker>().scenario.toState(),
    dispatchers = dispatchers,
) {
    fun onGetAdviceClicked() {
        viewModelScope.launch {
            // first() takes only the current value, so later config changes do not re-emit.
            val config = mipScreeningUseCase.config.first()
            // With no config, the click does nothing and no command is emitted.
            if (config != null) {
                val url = urlDecorator.appendQueryParams(
                    config.brokersUrl,
                    BROKER_UTM_CONTENT,
                )

                emitCommand(BrokerCommand.OpenBrowser(url))
            }
        }
    }

    fun onStartAgainClicked() {
        emitCommand(BrokerCommand.NavigateToAttestation)
    }
}
