package com.cytezo.android.modules.user.data

import com.cytezo.account.user.domain.User
import com.cytezo.android.modules.user.data.network.AccountApiRepository
import com.cytezo.android.modules.user.data.storage.UserLocalRepository
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The signed-in user: the copy kept on the device, refreshed from the server once per session.
 * A refresh stores the new copy, brings the two-step verification method in line with the
 * account and reports the user's attributes to tracking.
 */
class UserRepository(
    private val localRepository: UserLocalRepository,
    private val tracking: TrackingUseCase,
    private val accountApi: AccountApiRepository,
    private val authContext: AuthContext,
    private val setMfaMethod: SetMfaMethodUseCase,
    dispatchers: CoroutineDispatchers,
) : LoadUserUseCase {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)
    private val refreshed = AtomicBoolean(false)

    @OptIn(ExperimentalCoroutinesApi::class)
    override val user: Flow<User?> = authContext.authenticated
        .distinctUntilChanged()
        .flatMapLatest { signedIn ->
            if (signedIn) {
                if (refreshed.compareAndSet(false, true)) scope.launch { refresh() }
                localRepository.user
            } else {
                refreshed.set(false)
                flowOf(null)
            }
        }

    override suspend fun getUserRegistrationEmail(): String? = localRepository.getUserRegistrationEmail()

    override suspend fun refresh() {
        accountApi.getUser()
            .onSuccess { user ->
                localRepository.saveUser(user)
                user.mfaMethod?.let(setMfaMethod::setMethod) ?: setMfaMethod.disable()
                tracking(
                    TrackingEvent.GlobalAttributes(
                        secUserId = authContext.hashedSecUserId,
                        registered = true,
                        isCustomer = user.isCustomer,
                    ),
                )
            }
            // A failed refresh keeps the stored copy and is tried again when the user is next read.
            .onFailure { refreshed.set(false) }
    }
}
