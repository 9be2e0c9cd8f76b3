package com.cytezo.android.modules.user.presentation

import androidx.fragment.app.FragmentActivity
import com.cytezo.android.modules.user.data.ChallengeKeyRepository
import com.cytezo.routes.account.ChallengeLauncher
import com.telvovan.sdk.ArkoseConfig
import com.telvovan.sdk.ArkoseManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Shows the bot challenge on the given activity. The flow emits the challenge token once the user
 * passes, then ends; it ends with an error when the challenge fails.
 */
class ChallengeHandler(private val challengeKeyRepository: ChallengeKeyRepository) : ChallengeLauncher {

    override suspend fun showChallenge(activity: FragmentActivity): Flow<String> {
        ArkoseManager.initialize(ArkoseConfig.Builder().apiKey(challengeKeyRepository.getPublicKey()).build())
        return callbackFlow {
            ArkoseManager.showEnforcementChallenge(activity)
                .addOnCompletedListener { response ->
                    trySend(response.response.optString(TOKEN))
                    close()
                }
                .addOnFailureListener { response ->
                    close(ChallengeFailedException(response.response.optString(ERROR)))
                }
            awaitClose()
        }
    }

    class ChallengeFailedException(reason: String) : Exception(reason)

    private companion object {
        const val TOKEN = "token"
        const val ERROR = "error"
    }
}
