/*
 * Starts the Comscore SDK once with a publisher client and fixed first-party labels, then keeps
 * the SDK's consent label in step with the user's tracking consent. trackStartApp does the
 * one-time setup and, only if it succeeds, launches a collector on the IO dispatcher that calls
 * setConsent for every consent state the flow emits. setConsent depends on the publisher client
 * having been registered first, which the order of calls inside trackStartApp ensures. Exceptions
 * in either step are logged through ErrorTracker instead of reaching the caller.
 */
package com.cytezo.android.arch.analytics.comscore

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.domain.consent.DataConsentUseCase.State
import com.cytezo.track.domain.usecase.PermUserIdUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val PUBLISHER_ID = "YOUR_COMSCORE_PUBLISHER_ID"
private const val FIRST_PARTY_ID_KEY = "cs_fpid"
private const val FIRST_PARTY_ID_TYPE_KEY = "cs_fpit"
private const val FIRST_PARTY_COOKIE_CONSTANT = "c"
private const val FIRST_PARTY_DEMOGRAPHICS = "cs_fpdm"
private const val FIRST_PARTY_DEMOGRAPHICS_TYPE = "cs_fpdt"
private const val NULL = "*null"
private const val CONSENT_LABEL = "cs_ucfr"
private const val CONSENT_GIVEN_VALUE = "1"
private const val CONSENT_DENIED_VALUE = "0"
private const val CONSENT_NOT_INITIALISED_VALUE = ""

/** Analytics and behavioural data analysis. */
class ComscoreTracker(
    private val dataConsent: DataConsentUseCase,
    private val permUserIdUseCase: PermUserIdUseCase,
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * getAndSet flips the flag before any setup runs, so of several calls, even concurrent ones,
     * only the first does the work. If that setup throws, the flag stays true and later calls do
     * not retry.
     */
    private var initialised = AtomicBoolean(false)

    fun trackStartApp() {
        if (!initialised.getAndSet(true)) {
            try {
                // These labels are attached to the publisher client for all later events, with the
                // first-party id taken from the permanent user id.
                val pubConfig = PublisherConfiguration.Builder()
                    .publisherId(PUBLISHER_ID)
                    .persistentLabels(
                        mapOf(
                            FIRST_PARTY_ID_KEY to permUserIdUseCase.permUserId,
                            FIRST_PARTY_ID_TYPE_KEY to FIRST_PARTY_COOKIE_CONSTANT,
                            FIRST_PARTY_DEMOGRAPHICS to NULL,
                            FIRST_PARTY_DEMOGRAPHICS_TYPE to NULL,
                        ),
                    )
                    .build()
                // The client must be added before start, and trackConsent runs after both so that
                // setConsent can look up this publisher's configuration.
                Analytics.getConfiguration().addClient(pubConfig)
                Analytics.start(context)
                trackConsent()
            } catch (exception: Exception) {
                ErrorTracker.log(
                    this,
                    ComscoreException("There was an error with Comscore", exception),
                )
            }
        }
    }

    private fun setConsent(consent: State) {
        try {
            Analytics.getConfiguration()
                .getPublisherConfiguration(PUBLISHER_ID)
                .setPersistentLabel(
                    CONSENT_LABEL,
                    when (consent) {
                        State.Granted -> CONSENT_GIVEN_VALUE
                        State.Denied -> CONSENT_DENIED_VALUE
                        State.NotInitialised -> CONSENT_NOT_INITIALISED_VALUE
                    },
                )
            Analytics.notifyHiddenEvent()
        } catch (throwable: Throwable) {
            ErrorTracker.log(
                this,
                ComscoreException("There was an error while updating Comscore's consent labels", throwable),
            )
        }
    }

    private fun trackConsent() {
        CoroutineScope(dispatchers.io).launch {
            // Each emitted state, repeats included, rewrites the consent label.
            dataConsent.trackingConsent.collect {
                setConsent(it)
            }
        }
    }
}
