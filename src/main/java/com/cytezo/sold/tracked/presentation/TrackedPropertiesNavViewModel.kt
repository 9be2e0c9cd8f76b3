/*
 * Decides which screens the tracked-properties navigation starts with. The state begins as
 * Loading, and on creation initialState reads the saved-state extras and publishes Ready. When a
 * property id is present, the start is treated as a notification open: the tap is reported to the
 * push tracker, and the recipient check then chooses between two stack shapes.
 */
package com.cytezo.sold.tracked.presentation

import androidx.lifecycle.SavedStateHandle
import com.cytezo.domain.auth.AuthContext
import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker
import com.cytezo.sold.tracked.view.TrackedPropertiesList
import com.cytezo.sold.tracked.view.TrackedPropertyDetails
import com.cytezo.utility.android.StateViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class TrackedPropertiesNavViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val authContext: AuthContext,
    private val pushNotificationTracker: TrackedPropertyPushNotificationTracker,
    dispatchers: CoroutineDispatchers,
) : StateViewModel<TrackedPropertiesNavState>(TrackedPropertiesNavState.Loading, dispatchers) {
    init {
        ui {
            _state.value = initialState()
        }
    }

    /**
     * With no EXTRA_INITIAL_PROPERTY_ID, the stack is just the list and nothing is tracked. With
     * id "p1" and a matching signed-in user, the stack is [TrackedPropertiesList,
     * TrackedPropertyDetails("p1")]. With a missing or different user id, it is
     * [TrackedPropertyDetails("p1")] alone. In both id cases the opened event is sent before the
     * state is returned.
     */
    private suspend fun initialState(): TrackedPropertiesNavState.Ready {
        val initialPropertyId = savedStateHandle.get<String>(EXTRA_INITIAL_PROPERTY_ID)

        return if (initialPropertyId == null) {
            TrackedPropertiesNavState.Ready(listOf(TrackedPropertiesList))
        } else {
            val isValidRecipient = notificationIsForSignedInUser()
            pushNotificationTracker.notificationOpened(
                isValidRecipient = isValidRecipient,
                notificationReason = savedStateHandle.get<String>(EXTRA_NOTIFICATION_REASON),
            )
            // Only the signed-in recipient gets the tracked list beneath the details screen
            if (!isValidRecipient) {
                TrackedPropertiesNavState.Ready(listOf(TrackedPropertyDetails(initialPropertyId)))
            } else {
                TrackedPropertiesNavState.Ready(
                    listOf(
                        TrackedPropertiesList,
                        TrackedPropertyDetails(initialPropertyId),
                    ),
                )
            }
        }
    }

    /**
     * Returns false when no user id was saved; otherwise it is true only if a user is
     * authenticated and their userId equals that id, so a signed-out user never counts as the
     * recipient.
     */
    private suspend fun notificationIsForSignedInUser(): Boolean {
        val notificationUserId =
            savedStateHandle.get<String>(EXTRA_NOTIFICATION_USER_ID)
                ?: return false
        return authContext.isUserAuthenticated() && authContext.userId == notificationUserId
    }
}

/**
 * These are the public keys for the saved-state values this ViewModel reads when it starts.
 */
const val EXTRA_INITIAL_PROPERTY_ID = "INITIAL_PROPERTY_ID"

const val EXTRA_NOTIFICATION_USER_ID = "NOTIFICATION_USER_ID"

const val EXTRA_NOTIFICATION_REASON = "NOTIFICATION_REASON"
