/*
 * Contract for a suspending call that clears stored recent searches.
 */
package com.cytezo.android.modules.recentsearch.domain

interface ClearRecentSearchUseCase {
    suspend fun clearRecentSearches()
}
