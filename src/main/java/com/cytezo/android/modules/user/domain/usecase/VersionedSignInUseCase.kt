/*
 * Routes a sign-in request to one of two sign-in flows, depending on whether the
 * RemoteConfig.NewSignInEndpoint flag is enabled when the call is made. The outcome is tagged as
 * V1 or V2 so callers can tell which result shape they received.
 */
package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.account.authentication.domain.AuthenticationSuccess
import com.cytezo.account.authentication.domain.SignInFailure
import com.cytezo.android.modules.user.domain.entity.AccountCredentials
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.account.authentication.domain.SignInUseCase as SignInV2UseCase

class VersionedSignInUseCase(
    private val signInV1: SignInUseCase,
    private val signInV2: SignInV2UseCase,
    private val remoteConfig: RemoteConfigUseCase
) {
    interface Version {

        /**
         * The V1 result has two layers, a Result around an Answer, so callers must unwrap both,
         * unlike V2.
         */
        data class V1(
            val options: Result<Answer<ConsentOptions, Throwable>>
        ) : Version

        data class V2(
            val answer: Answer<AuthenticationSuccess, SignInFailure>
        ) : Version
    }

    suspend fun signIn(
        email: String,
        password: String,
        challengeToken: String,
        isProfileCaptureFlow: Boolean
    ): Version {
        return if (remoteConfig.getConfig(RemoteConfig.NewSignInEndpoint::class.java).enabled) {
            // This inner `return` leaves signIn directly, which gives the same value the
            // if-expression would have returned.
            return Version.V2(
                answer =
                    signInV2.signIn(
                        email,
                        password,
                        challengeToken,
                        isProfileCaptureFlow
                    )
            )
        } else {
            // The challenge token goes inside AccountCredentials here, and isProfileCaptureFlow is
            // not forwarded on this path.
            Version.V1(
                options = signInV1.execute(
                    AccountCredentials(
                        email,
                        password,
                        challengeToken
                    )
                )
            )
        }
    }
}
