/*
 * Declares a suspending fetch of user form preferences, wrapped in an Answer.
 */
package com.cytezo.domain.form

import com.cytezo.domain.result.Answer
import com.cytezo.domain.user.UserFormPreferences

interface GetUserFormPreferencesUseCase {
    suspend fun get(): Answer<UserFormPreferences, Throwable>
}
