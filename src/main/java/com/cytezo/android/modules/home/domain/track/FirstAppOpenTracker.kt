/*
 * Sends the first-open event once: on every app open it checks the onboarding flag on the IO
 * dispatcher and, while unset, tracks today's date, then sets the flag.
 */
package com.cytezo.android.modules.home.domain.track

import com.cytezo.android.modules.home.domain.repository.OnboardingStatusUseCase
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirstAppOpenTracker(
    private val track: TrackingUseCase,
    private val onboardingStatusUseCase: OnboardingStatusUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    private val scope
        get() = CoroutineScope(dispatchers.io)

    /**
     * Formatted in the device's default locale and time zone, as a dash-separated four-digit year,
     * month and day.
     */
    private val currentDate: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    fun appOpened() {
        scope.launch {
            if (onboardingStatusUseCase.userHasOnboarded()) return@launch

            track(TrackingEvent.GlobalAttributes(firstDate = currentDate))
            // Set only after the event is tracked, so later opens return at the check above.
            onboardingStatusUseCase.setUserOnboarded()
        }
    }
}
