/*
 * Keeps the logged-in user's custom array attribute of device IDs in the marketing SDK in step
 * with the app's login state. Explicit loggedIn/loggedOut calls and a collector of consumer UUID
 * emissions, started at construction, make their SDK changes under one mutex so that transitions
 * do not interleave. Two flags decide whether the first UUID emission may set the device state.
 * Each change fetches the current user and the device ID through callback-to-coroutine bridges,
 * edits the array and then requests an immediate flush.
 */
package com.cytezo.track.data

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.cytezo.domain.auth.AuthContext
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BrazeDeviceLoginStateRepository(
    private val braze: Braze,
    private val authContext: AuthContext,
    private val consumerDetails: ConsumerDetailsUseCase,
    private val dispatchers: CoroutineDispatchers
) : MarketingDeviceLoginStateUseCase {
    private val transitionMutex = Mutex()
    private val explicitTransitionObserved = AtomicBoolean(false)
    private val initialConsumerObserved = AtomicBoolean(false)
    /**
     * A new CoroutineScope is built on each access, with no job kept to cancel it later.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    init {
        // Collection starts during construction, so emissions can arrive before or after any
        // explicit login or logout.
        scope.launch {
            consumerDetails.consumerUuid.collect { consumerUuid ->
                consumerChanged(consumerUuid)
            }
        }
    }

    override suspend fun loggedIn(consumerUuid: String) {
        // Set before taking the lock, so a first emission waiting on the mutex sees it and does
        // nothing.
        explicitTransitionObserved.set(true)
        transitionMutex.withLock {
            braze.changeUser(consumerUuid)
            addDeviceToCurrentUser()
        }
    }

    override suspend fun loggedOut() {
        explicitTransitionObserved.set(true)
        transitionMutex.withLock {
            removeDeviceFromCurrentUser()
        }
    }

    internal suspend fun consumerChanged(consumerUuid: String?) {
        // Only the first emission decides the device state unless an explicit login/logout already did
        val initial = initialConsumerObserved.compareAndSet(false, true)
        transitionMutex.withLock {
            when {
                // After the first emission, a change acts only when a UUID is present but the user
                // is not authenticated. For example, UUID "a" while unauthenticated switches to
                // "a", removes this device and marks an explicit transition.
                !initial -> if (consumerUuid != null && !authContext.isUserAuthenticated()) {
                    explicitTransitionObserved.set(true)
                    braze.changeUser(consumerUuid)
                    removeDeviceFromCurrentUser()
                }
                explicitTransitionObserved.get() -> Unit
                // On the first emission with a UUID, the authentication state decides whether the
                // device is added or removed.
                consumerUuid != null -> {
                    braze.changeUser(consumerUuid)
                    if (authContext.isUserAuthenticated()) {
                        addDeviceToCurrentUser()
                    } else {
                        removeDeviceFromCurrentUser()
                    }
                }
                else -> removeDeviceFromCurrentUser()
            }
        }
    }

    private suspend fun addDeviceToCurrentUser() = updateDeviceLoginState { user, deviceId ->
        user.addToCustomAttributeArray(LOGGED_IN_DEVICE_IDS_ATTRIBUTE, deviceId)
    }

    private suspend fun removeDeviceFromCurrentUser() = updateDeviceLoginState { user, deviceId ->
        user.removeFromCustomAttributeArray(LOGGED_IN_DEVICE_IDS_ATTRIBUTE, deviceId)
    }

    /**
     * Returns without change when the user or device ID is unavailable or blank. The update's
     * Boolean result is ignored, and the flush is always requested after it.
     */
    private suspend fun updateDeviceLoginState(
        update: (BrazeUser, String) -> Boolean
    ) {
        val user = currentUser() ?: return
        val deviceId = deviceId()
        if (deviceId.isNullOrBlank()) return
        update(user, deviceId)
        braze.requestImmediateDataFlush()
    }

    /**
     * onError resumes with null, so callers skip the update instead of throwing.
     */
    private suspend fun currentUser(): BrazeUser? = suspendCancellableCoroutine { continuation ->
        braze.getCurrentUser(object : IValueCallback<BrazeUser> {
            override fun onSuccess(user: BrazeUser) {
                continuation.resume(user)
            }

            override fun onError() {
                continuation.resume(null)
            }
        })
    }

    private suspend fun deviceId(): String? = suspendCancellableCoroutine { continuation ->
        braze.getDeviceIdAsync(object : IValueCallback<String> {
            override fun onSuccess(deviceId: String) {
                continuation.resume(deviceId)
            }

            override fun onError() {
                continuation.resume(null)
            }
        })
    }

    private companion object {
        /**
         * Add and remove share this key, so both edit the same array.
         */
        private const val LOGGED_IN_DEVICE_IDS_ATTRIBUTE = "logged_in_device_ids"
    }
}
