/*
 * Binds RecentlyViewedRepository to both its observe and record use-case interfaces, so consumers
 * depend on those interfaces rather than the repository.
 */
package com.cytezo.android.modules.recentlyviewed.di

import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedRepository
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedUseCase
import com.cytezo.android.modules.recentlyviewed.domain.RecordViewedPropertyUseCase

interface RecentlyViewedModule {

    fun observeRecentlyViewedUseCase(repository: RecentlyViewedRepository): RecentlyViewedUseCase

    fun recordViewedPropertyUseCase(repository: RecentlyViewedRepository): RecordViewedPropertyUseCase
}
