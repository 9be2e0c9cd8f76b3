package com.cytezo.track.data

import android.content.SharedPreferences
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

private const val KEY_SESSION_ID = "analytics_rm_session_id"
private const val KEY_LAST_ACTIVITY = "analytics_rm_session_last_activity"

/**
 * A session ends after this long without a tracked screen or action.
 */
private val SESSION_TIMEOUT = TimeUnit.MINUTES.toMillis(30)

/**
 * Keeps the analytics session id. A session lasts while tracked events keep extending it; the
 * first read after SESSION_TIMEOUT without activity starts a new session with a new id.
 */
class RMSessionIdRepository(
    private val sharedPreferences: SharedPreferences,
    private val dispatchers: CoroutineDispatchers,
) {

    @Synchronized
    fun getSessionId(): String {
        val now = System.currentTimeMillis()
        val sessionId = sharedPreferences.getString(KEY_SESSION_ID, null)
        val lastActivity = sharedPreferences.getLong(KEY_LAST_ACTIVITY, 0L)
        return if (sessionId != null && now - lastActivity < SESSION_TIMEOUT) {
            sessionId
        } else {
            UUID.randomUUID().toString().also {
                sharedPreferences.edit()
                    .putString(KEY_SESSION_ID, it)
                    .putLong(KEY_LAST_ACTIVITY, now)
                    .apply()
            }
        }
    }

    /**
     * Marks the session as active now, so it lasts SESSION_TIMEOUT from this moment.
     */
    suspend fun extendSession() = withContext(dispatchers.io) {
        sharedPreferences.edit().putLong(KEY_LAST_ACTIVITY, System.currentTimeMillis()).apply()
    }
}
