/*
 * Declares a suspending conversion of one searchable location into another, returning an Answer
 * typed with a Throwable error.
 */
package com.cytezo.domain.drawnarea

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.result.Answer

interface DrawnAreaCreator {
    suspend fun create(location: SearchableLocation): Answer<SearchableLocation, Throwable>
}
