/*
 * Turns Firebase Remote Config's callback-based fetch into a suspending call. It fetches and
 * activates values, then resumes the coroutine once with either every active key mapped to its
 * string value or a failure.
 */
package com.cytezo.android.modules.config.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cytezo.android.modules.config.domain.repository.RemoteConfigRepository
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FirebaseRemoteConfigRepository(
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigRepository {

    override suspend fun config(): Result<Map<String, String>> = suspendCancellableCoroutine { continuation ->
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            try {
                // Only a true result from fetchAndActivate yields the map; false goes to the
                // failure branch.
                if (task.result == true) {
                    remoteConfig
                        .all
                        .mapValues { it.value.asString() }
                        .also { continuation.resume(Result.success(it)) }
                } else {
                    continuation.resume(Result.failure(task.exception ?: UnknownError("No exception returned.")))
                }
            } catch (e: Exception) {
                // Reading task.result on a failed task throws, so that error arrives here as a
                // failure.
                continuation.resume(Result.failure(e))
            }
        }
    }
}
