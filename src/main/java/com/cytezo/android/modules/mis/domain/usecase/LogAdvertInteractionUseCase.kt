/*
 * Declares the user-interaction events for advert slots: clicks, swipes and video plays for the
 * developer, property and agent carousels, plus clicks on the showcase slot. Each method takes the
 * advert's tracking data and a transaction type. Views live in a separate interface, and
 * LogAdvertUseCaseImpl implements both.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.domain.propertysearch.TransactionType

interface LogAdvertInteractionUseCase {
    suspend fun developerCarouselClicked(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    /**
     * Not every slot has every event: this interface has no showcase swipe and no property video
     * play.
     */
    suspend fun developerCarouselSwiped(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun propertyCarouselClicked(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun propertyCarouselSwiped(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun showcasemeClicked(advertTracking: ShowcaseMeTracking, transactionType: TransactionType)
    suspend fun agentCarouselClicked(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun agentCarouselSwiped(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun agentCarouselVideoPlayed(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
    suspend fun developerCarouselVideoPlayed(advertTracking: CarouselAdsTracking, transactionType: TransactionType)
}
