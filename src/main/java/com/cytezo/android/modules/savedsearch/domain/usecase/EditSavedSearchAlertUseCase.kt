/*
 * Rebuilds the starting alert from the values the search was opened with, and saves changes
 * through EditSavedSearchUseCase under the fixed id. The factory takes four runtime arguments. Its
 * two Boolean parameters carry distinct @Assisted names because Dagger needs assisted parameters
 * of the same type to have different identifiers.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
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
 * Changes the alerts of a search already saved, starting from the alerts it has. E-mail alerts are
 * offered only where the search was opened with them available.
 */
class EditSavedSearchAlertUseCase @AssistedInject constructor(
    @Assisted private val id: Long,
    @Assisted private val sendFrequency: Frequency,
    @Assisted("emailAlert") private val emailAlert: Boolean,
    @Assisted("pushAlert") private val pushAlert: Boolean,
    private val editSavedSearch: EditSavedSearchUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val notificationsStateRepository: NotificationStateRepository,
) : SavedSearchAlertUseCase {

    /**
     * sendFrequency is used only when emailAlert is true; otherwise e-mail is Unavailable whatever
     * frequency was passed.
     */
    override fun initialAlert() = SavedSearchAlert(
        emailAlerts = if (emailAlert) {
            SavedSearchAlert.EmailAlerts.Available(sendFrequency)
        } else {
            SavedSearchAlert.EmailAlerts.Unavailable
        },
        pushNotifications = pushNotificationsState(
            systemEnabled = notificationsStateRepository.areNotificationsEnabled(),
            enabled = pushAlert,
        ),
    )

    /**
     * The params are built before the call so that the same object can be returned on success.
     */
    override suspend fun save(alert: SavedSearchAlert): Answer<SavedSearchParams, Throwable> {
        val params = SavedSearchParams(
            id = id,
            frequency = alert.emailAlerts.frequency,
            pushNotifications = alert.pushNotifications.enabled,
        )
        val result = withContext(dispatchers.io) { editSavedSearch(params) }
        // The Result<Unit> becomes an Answer: any exception is a failure, and otherwise the result
        // is a success carrying the params that were sent, not a value read back from the server.
        return result.exceptionOrNull()?.let { failure(it) } ?: success(params)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            id: Long,
            sendFrequency: Frequency,
            @Assisted("emailAlert") emailAlert: Boolean,
            @Assisted("pushAlert") pushAlert: Boolean,
        ): EditSavedSearchAlertUseCase
    }
}
