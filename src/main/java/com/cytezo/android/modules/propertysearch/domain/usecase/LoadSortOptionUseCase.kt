/*
 * Chooses a sort order for a property search from the location and channel. A stored primary
 * option is preferred. A distance sort on a non-point location is replaced by the stored secondary
 * option or the channel default. The result is always a success.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.Channel.BUY
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.SortType.DISTANCE
import com.cytezo.domain.propertysearch.SortType.NEWEST_LISTED
import com.cytezo.domain.propertysearch.SortType.PRICE_DESCENDING
import com.cytezo.android.modules.propertysearch.domain.repository.SortOptionRepository

class LoadSortOptionUseCase(
    private val repository: SortOptionRepository
) : UseCase<LoadSortOptionUseCase.Params, SortType>() {

    override suspend fun performOperation(params: Params): Result<SortType> {
        // A failed or null primary load counts as missing. A point location then gets DISTANCE;
        // otherwise the channel default applies, so a non-point BUY search gets PRICE_DESCENDING.
        val primaryOption = repository.loadPrimaryOption().getOrNull()
            ?: if (params.location.isPoint) DISTANCE else defaultFor(params)

        // Distance sorting needs a point location; otherwise use the secondary option
        val selectedOption = if (primaryOption == DISTANCE && !params.location.isPoint) {
            repository.loadSecondaryOption().getOrNull() ?: defaultFor(params)
        } else {
            primaryOption
        }

        return Result.success(selectedOption)
    }

    /**
     * BUY maps to PRICE_DESCENDING and every other channel to NEWEST_LISTED.
     */
    private fun defaultFor(params: Params): SortType =
        if (params.channel == BUY) PRICE_DESCENDING else NEWEST_LISTED

    data class Params(
        val location: SearchableLocation,
        val channel: Channel
    )
}
