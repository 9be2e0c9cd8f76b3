/*
 * Contract to stop tracking a property by tracker id, failing with TrackedPropertiesError.
 */
package com.cytezo.sold.tracked.domain

import com.cytezo.domain.result.Answer

interface UntrackPropertyUseCase {
    suspend fun untrackProperty(trackerId: String): Answer<Unit, TrackedPropertiesError>
}
