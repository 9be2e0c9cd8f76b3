/*
 * Contract for a suspending, parameterless operation over persisted keywords.
 */
package com.cytezo.filter.filter.domain

interface RemoveInvalidPersistedKeywordsUseCase {
    suspend operator fun invoke()
}
