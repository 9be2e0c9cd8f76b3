package com.cytezo.domain.search.recent

import com.cytezo.domain.locationsearch.SearchableLocation

interface ReplaceRecentSearchLocationUseCase {
    /**
     * Points every recent search made at from to to instead.
     */
    suspend fun replace(from: SearchableLocation, to: SearchableLocation)
}
