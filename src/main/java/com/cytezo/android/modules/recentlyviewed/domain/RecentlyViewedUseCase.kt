/*
 * Exposes recently viewed state as a stream for observers.
 */
package com.cytezo.android.modules.recentlyviewed.domain

import kotlinx.coroutines.flow.Flow

interface RecentlyViewedUseCase {
    val state: Flow<RecentlyViewed>
}
