/*
 * Reports that the keyword migration onboarding was seen as a SawElement tracking action. The
 * action is built on the calling thread, mapping the transaction type through toChannel to an
 * analytics channel and tagging it with the MODULE name, then handed to the tracking use case
 * inside background.
 */
package com.cytezo.filter.keyword.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

class KeywordOnboardingTracker(
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    fun onboardingSeen(transactionType: TransactionType) {
        val action = TrackingEvent.Action(
            EventType.SawElement,
            transactionType.toChannel().toAnalyticsChannel(),
            null,
            setOf(Module(MODULE)),
        )
        background {
            useCase.invoke(action)
        }
    }
}

internal const val MODULE = "keywords migration onboarding"
