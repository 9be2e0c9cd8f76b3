/*
 * Declares a suspending update that takes a complete user form preferences object.
 */
package com.cytezo.domain.form

import com.cytezo.domain.user.UserFormPreferences

interface UpdateFormPreferencesUseCase {
    suspend fun update(form: UserFormPreferences)
}
