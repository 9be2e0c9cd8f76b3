/*
 * Declares a setter and getter for one boolean flag, both returning Result.
 */
package com.cytezo.domain.savesearch.repository

interface SavedSearchLocalStoreRepository {
    suspend fun setHideDeleteConfirmationPreference(preference: Boolean): Result<Unit>
    suspend fun shouldHideDeleteConfirmation(): Result<Boolean>
}
