package com.cytezo.android.modules.user.data.network

import com.cytezo.account.user.domain.User
import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.user.data.mapper.UserDataMapper
import com.cytezo.android.modules.user.domain.UserDetails
import com.cytezo.android.modules.user.domain.usecase.UserDetailsUseCase
import com.cytezo.domain.auth.HashedSecUserIdStore
import com.cytezo.domain.auth.TokenStore
import com.cytezo.domain.notification.GetDeviceTokenUseCase

/**
 * The signed-in user's account on the server: who they are, their personal details, signing out.
 */
class AccountApiRepository(
    private val client: AccountClient,
    private val authenticatedClient: AuthenticatedAccountClient,
    private val mapper: UserDataMapper,
    private val tokenStore: TokenStore,
    private val hashedSecUserIdStore: HashedSecUserIdStore,
    private val getDeviceToken: GetDeviceTokenUseCase,
) : UserDetailsUseCase {

    /**
     * The user as the server knows them; the hashed id that comes with it is stored for tracking.
     */
    suspend fun getUser(): Result<User> = fetchDetails().map { dto ->
        dto.hashedSecUserId?.let { hashedSecUserIdStore.writeHashedSecUserId(it) }
        mapper.toUser(dto)
    }

    override suspend fun getUserDetails(): Result<UserDetails> = fetchDetails().map(mapper::toUserDetails)

    /**
     * A renewed session token in the answer replaces the stored one.
     */
    override suspend fun updateUserDetails(details: UserDetails): Result<Unit> = runCatching {
        authenticatedClient.updateUserDetails(mapper.toDto(details))
    }.mapCatching { response ->
        response.transformApiResponse().getOrThrow()?.token?.let { tokenStore.writeSessionToken(it) }
        Unit
    }

    suspend fun signOut(): Result<Unit> = runCatching {
        client.signOut(getDeviceToken())
    }.mapCatching { it.transformApiResponse().getOrThrow() }

    private suspend fun fetchDetails() = runCatching { client.getUserDetails() }
}
