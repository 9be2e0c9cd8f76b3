package com.cytezo.android.modules.user.data.storage

import com.cytezo.account.mfa.domain.recovery.AccountEmailUseCase
import com.cytezo.account.user.domain.SaveUserUseCase
import com.cytezo.account.user.domain.User
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.user.domain.usecase.ClearUserUseCase
import com.cytezo.domain.auth.MfaMethod
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val USER_KEY = "USER_ACCOUNT"
private const val REGISTRATION_EMAIL_KEY = "USER_REGISTRATION_EMAIL"

/**
 * Keeps the signed-in user and the email last used to sign in or register on the device. The
 * registration email outlives sign-out, so the sign-in form can be filled with it next time.
 */
class UserLocalRepository(
    private val store: KeyValueStore,
) : SaveUserUseCase, ClearUserUseCase, AccountEmailUseCase {

    private val mutex = Mutex()
    private var current: MutableStateFlow<User?>? = null

    /**
     * The stored user, read from the store on first use and updated on every save and clear.
     */
    val user: Flow<User?> = flow { emitAll(state()) }

    override suspend fun saveUser(user: User) {
        store.put(USER_KEY, StoredUser.from(user))
        state().value = user
    }

    override suspend fun saveUserRegistrationEmail(email: String) {
        store.put(REGISTRATION_EMAIL_KEY, email)
    }

    override suspend fun clearUser() {
        store.remove(USER_KEY)
        state().value = null
    }

    /**
     * The registration email, else the stored user's email; null when neither is known.
     */
    override suspend fun getUserRegistrationEmail(): String? =
        store.get(REGISTRATION_EMAIL_KEY, String::class.java).getOrNull()?.takeIf { it.isNotBlank() }
            ?: state().value?.email

    private suspend fun state(): MutableStateFlow<User?> = mutex.withLock {
        current ?: MutableStateFlow(read()).also { current = it }
    }

    private suspend fun read(): User? =
        store.get(USER_KEY, StoredUser::class.java).getOrNull()?.toDomain()

    /**
     * The stored form of [User]; the JSON names are fixed so stored users stay readable.
     */
    internal data class StoredUser(
        @JsonProperty("email") val email: String,
        @JsonProperty("firstName") val firstName: String?,
        @JsonProperty("isCustomer") val isCustomer: Boolean?,
        @JsonProperty("canUpdateUserDetails") val canUpdateUserDetails: Boolean,
        @JsonProperty("showRenterChecklist") val showRenterChecklist: Boolean,
        @JsonProperty("mfaMethod") val mfaMethod: String?,
    ) {
        fun toDomain() = User(
            email = email,
            firstName = firstName,
            isCustomer = isCustomer,
            canUpdateUserDetails = canUpdateUserDetails,
            showRenterChecklist = showRenterChecklist,
            mfaMethod = MfaMethod.entries.firstOrNull { it.name == mfaMethod },
        )

        companion object {
            fun from(user: User) = StoredUser(
                email = user.email,
                firstName = user.firstName,
                isCustomer = user.isCustomer,
                canUpdateUserDetails = user.canUpdateUserDetails,
                showRenterChecklist = user.showRenterChecklist,
                mfaMethod = user.mfaMethod?.name,
            )
        }
    }
}
