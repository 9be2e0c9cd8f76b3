/*
 * Presenter for the whole calculator screen: each render call records a screen-view event through
 * this package's createTrackScreen formatter, with the tracking use case first passed through
 * wrapAsync.
 */
package com.cytezo.android.modules.mortagecalculator.presentation

import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

internal class MortgageCalculatorPresenter(
    dispatchers: CoroutineDispatchers,
    trackEvent: TrackEventUseCase,
) : Presenter(dispatchers) {

    private val track = wrapAsync(trackEvent)

    private val trackScreen = createTrackScreen(track)

    fun render() {
        trackScreen()
    }
}
