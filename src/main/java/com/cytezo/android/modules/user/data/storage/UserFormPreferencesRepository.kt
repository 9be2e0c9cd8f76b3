package com.cytezo.android.modules.user.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.user.data.mapper.UserFormPreferencesDataMapper
import com.cytezo.android.modules.user.data.mapper.UserFormPreferencesEntity
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.form.UpdateFormPreferencesEmailUseCase
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.result.success
import com.cytezo.domain.user.UserFormPreferences

private const val FORM_PREFERENCES_KEY = "USER_FORM_PREFERENCES"

/**
 * The contact details the user last entered in a form, kept on the device to fill the next form.
 */
class UserFormPreferencesRepository(
    private val store: KeyValueStore,
    private val mapper: UserFormPreferencesDataMapper,
) : GetUserFormPreferencesUseCase, UpdateFormPreferencesUseCase, UpdateFormPreferencesEmailUseCase {

    /**
     * Empty preferences while nothing was stored; a failure only when the stored value can't be read.
     */
    override suspend fun get(): Answer<UserFormPreferences, Throwable> {
        if (!store.contains(FORM_PREFERENCES_KEY)) return success(UserFormPreferences())
        return store.get(FORM_PREFERENCES_KEY, UserFormPreferencesEntity::class.java).fold(
            onSuccess = { success(mapper.toDomain(it)) },
            onFailure = { failure(it) },
        )
    }

    override suspend fun update(form: UserFormPreferences) {
        store.put(FORM_PREFERENCES_KEY, mapper.toEntity(form))
    }

    /**
     * Keeps every other stored detail; an unreadable value starts again from the email alone.
     */
    override suspend fun updateEmail(email: String) {
        val current = get().getOrNull() ?: UserFormPreferences()
        update(current.copy(email = email))
    }
}
