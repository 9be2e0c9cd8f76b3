package com.cytezo.track.data

import android.content.SharedPreferences
import com.cytezo.track.domain.usecase.PermUserIdUseCase
import java.util.UUID

private const val KEY_PERM_USER_ID = "analytics_perm_user_id"

/**
 * The permanent id of this installation: made once, on the first read, and kept in the shared
 * preferences until the app's data is cleared.
 */
class PermUserIdRepository(
    private val sharedPreferences: SharedPreferences,
) : PermUserIdUseCase {

    override val permUserId: String
        @Synchronized get() = sharedPreferences.getString(KEY_PERM_USER_ID, null)
            ?: UUID.randomUUID().toString().also {
                sharedPreferences.edit().putString(KEY_PERM_USER_ID, it).apply()
            }
}
