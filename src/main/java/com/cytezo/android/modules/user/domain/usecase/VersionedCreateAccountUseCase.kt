/*
 * Chooses, on every call, between an older and a newer account-creation flow, using the enabled
 * flag of the RemoteConfig.NewSignInEndpoint setting. The result is wrapped in a Version subtype
 * so callers can see which flow ran and read the matching result shape. The flag is read inside
 * createAccount, so a config change applies from the next call onward.
 */
package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.account.authentication.domain.AuthenticationSuccess
import com.cytezo.account.authentication.domain.CreateAccountFailure
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.modules.user.domain.entity.CreateAccountDetails
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.account.authentication.domain.CreateAccountUseCase as CreateAccountV2UseCase

class VersionedCreateAccountUseCase(
    private val createAccountV1: CreateAccountUseCase,
    private val createAccountV2: CreateAccountV2UseCase,
    private val remoteConfig: RemoteConfigUseCase
) {
    /**
     * Version is a plain interface, not a sealed one, so a `when` over it in caller code needs an
     * else branch.
     */
    interface Version {

        data class V1(
            val options: Answer<ConsentOptions, Throwable>
        ) : Version

        data class V2(
            val answer: Answer<AuthenticationSuccess, CreateAccountFailure>
        ) : Version
    }

    suspend fun createAccount(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        postcode: String,
        challengeToken: String,
        isProfileCaptureFlow: Boolean
    ): Version {

        // The same flag as in VersionedSignInUseCase, so sign-in and account creation switch flows
        // together.
        return if (remoteConfig.getConfig(RemoteConfig.NewSignInEndpoint::class.java).enabled) {
            Version.V2(
                answer = createAccountV2.createAccount(
                    firstName,
                    lastName,
                    email,
                    password,
                    postcode,
                    challengeToken,
                    isProfileCaptureFlow
                )
            )
        } else {
            // On this path the password is passed in two positions, the first argument is null,
            // and isProfileCaptureFlow is not forwarded.
            Version.V1(
                options = createAccountV1(
                    CreateAccountDetails(
                        null,
                        firstName,
                        lastName,
                        email,
                        password,
                        password,
                        postcode
                    ),
                    challengeToken
                )
            )
        }
    }
}
