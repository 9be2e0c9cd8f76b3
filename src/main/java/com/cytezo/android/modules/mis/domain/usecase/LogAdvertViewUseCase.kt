/*
 * Declares the view events for the four advert slots, kept apart from the clicks, swipes and video
 * plays in LogAdvertInteractionUseCase. LogAdvertUseCaseImpl implements both interfaces and never
 * deduplicates views.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.domain.propertysearch.TransactionType

interface LogAdvertViewUseCase {
    suspend fun developerCarouselViewed(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun propertyCarouselViewed(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun showcasemeViewed(advertTracking: ShowcaseMeTracking, transactionType: TransactionType)
    suspend fun agentCarouselViewed(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
}
