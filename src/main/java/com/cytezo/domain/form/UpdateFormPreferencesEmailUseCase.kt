/*
 * Declares a suspending update of the email held in form preferences.
 */
package com.cytezo.domain.form

interface UpdateFormPreferencesEmailUseCase {
    suspend fun updateEmail(email: String)
}
