/*
 * Saves a chosen sort type as the primary option and works out a secondary option stored beside
 * it. Only a distance choice takes its secondary from the stored options; any other choice becomes
 * its own secondary.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.android.modules.propertysearch.domain.repository.SortOptionRepository

class SaveSortOptionUseCase(
  private val repository: SortOptionRepository
) : UseCase<SaveSortOptionUseCase.Params, Unit>() {

  data class Params(
    val sortType: SortType,
    val channel: Channel
  )

  override suspend fun performOperation(params: Params): Result<Unit> {
    /**
     * For example, choosing DISTANCE while PRICE_DESCENDING is stored gives secondary
     * PRICE_DESCENDING; choosing NEWEST_LISTED stores NEWEST_LISTED twice.
     */
    val secondary = when (params.sortType) {
      SortType.DISTANCE -> calculateSecondaryOption(params)
      else -> params.sortType
    }
    /**
     * The secondary is computed before this save because calculateSecondaryOption reads the old
     * primary, which would otherwise already be DISTANCE.
     */
    repository.savePrimaryOption(params.sortType)
    repository.saveSecondaryOption(secondary)
    return unit()
  }

  // Keeps the previous primary option as secondary, unless it was distance or can't be loaded
  internal suspend fun calculateSecondaryOption(params: Params): SortType {
    val primary = repository.loadPrimaryOption()
    return primary.fold(
        onSuccess = { if (it == SortType.DISTANCE) loadSecondaryOption(params.channel) else it },
        onFailure = { loadSecondaryOption(params.channel) }
      )
  }

  internal suspend fun loadSecondaryOption(channel: Channel): SortType {
    val secondary = repository.loadSecondaryOption()
    // A failed load falls back by channel: BUY gets PRICE_DESCENDING, every other channel
    // NEWEST_LISTED.
    return secondary.getOrElse { defaultFor(channel) }
  }

  private fun defaultFor(channel: Channel) = when (channel) {
        Channel.BUY -> SortType.PRICE_DESCENDING
        else -> SortType.NEWEST_LISTED
    }
}
