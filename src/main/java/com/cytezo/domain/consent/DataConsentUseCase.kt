/*
 * Exposes tracking consent as a StateFlow whose state can be not yet initialised, granted or
 * denied.
 */
package com.cytezo.domain.consent

import kotlinx.coroutines.flow.StateFlow

interface DataConsentUseCase {
    val trackingConsent: StateFlow<State>

    enum class State {
        NotInitialised,
        Granted,
        Denied,
    }
}
