/*
 * Contract for loading drawn areas, yielding either the list or a DrawnAreaError.
 */
package com.cytezo.map.drawnarea.domain

import com.cytezo.domain.result.Answer

interface DrawnAreasUseCase {
    suspend fun get(): Answer<List<DrawnArea>, DrawnAreaError>
}
