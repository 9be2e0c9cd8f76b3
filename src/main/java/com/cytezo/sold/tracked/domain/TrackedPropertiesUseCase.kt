/*
 * A stream of tracked-properties states, plus a suspending refresh request.
 */
package com.cytezo.sold.tracked.domain

import kotlinx.coroutines.flow.Flow

interface TrackedPropertiesUseCase {

    val state: Flow<TrackedPropertiesState>

    suspend fun refresh()
}
