/*
 * Starts a new search's alerts and saves it for the criteria supplied through the assisted
 * factory. save runs the creation use case on the IO dispatcher, taking the e-mail frequency and
 * the push flag from the alert the screen hands back. It fulfils the same SavedSearchAlertUseCase
 * contract as the edit use case, so the alert screen can drive either one.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.result.Answer
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchAlert
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext

/**
 * Saves a new search with the alerts chosen. A new search starts with instant e-mails (where e-mail
 * alerts are offered) and push notifications on (where the system lets the app notify).
 */
class CreateSavedSearchAlertUseCase @AssistedInject constructor(
    private val emailAlertsAvailableUseCase: EmailAlertsAvailableUseCase,
    private val createSavedSearch: CreateSavedSearchUseCase,
    @Assisted private val propertySearchCriteria: PropertySearchCriteria,
    private val dispatchers: CoroutineDispatchers,
    private val notificationsStateRepository: NotificationStateRepository,
) : SavedSearchAlertUseCase {

    /**
     * E-mail availability and the system notification setting are read on each call, so the result
     * reflects the moment it is asked for rather than when this object was built.
     */
    override fun initialAlert() = SavedSearchAlert(
        emailAlerts = if (emailAlertsAvailableUseCase()) {
            SavedSearchAlert.EmailAlerts.Available(Frequency.Instant)
        } else {
            SavedSearchAlert.EmailAlerts.Unavailable
        },
        pushNotifications = pushNotificationsState(
            systemEnabled = notificationsStateRepository.areNotificationsEnabled(),
            enabled = true,
        ),
    )

    /**
     * The creation use case's Answer is returned unchanged, failures included; only the dispatcher
     * switch is added here.
     */
    override suspend fun save(alert: SavedSearchAlert): Answer<SavedSearchParams, Throwable> =
        withContext(dispatchers.io) {
            createSavedSearch(
                criteria = propertySearchCriteria,
                frequency = alert.emailAlerts.frequency,
                pushNotifications = alert.pushNotifications.enabled,
            )
        }

    /**
     * The criteria are the only argument supplied at runtime; Dagger injects every other
     * constructor parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchCriteria: PropertySearchCriteria): CreateSavedSearchAlertUseCase
    }
}
