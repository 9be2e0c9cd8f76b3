/*
 * Provides two singleton trackers of one class, one under each qualifier name, which differ only
 * in the config passed first. An injection point must use the matching name to get the tracker for
 * its flow.
 */
package com.cytezo.android.modules.email.di

import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesBuyerProfileConfig
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryConfig
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The new-homes enquiry and the buyer-profile flows share one tracker class; each gets its own
 * instance, told apart by its form config.
 */
@Module
object NewHomesTrackerModule {

    /**
     * Scoped as a singleton, so every injection under this name receives the same instance.
     */
    @Provides
    @Singleton
    @Named("newHomesEnquiry")
    fun provideNewHomesEnquiryTracker(
        config: NewHomesEnquiryConfig,
        tuc: TrackingUseCase,
        nhsuc: NewHomesStateUseCase,
        decorator: WebAnalyticsURLDecorator,
        mtuc: MarketingTrackingUseCase,
        dispatchers: CoroutineDispatchers,
    ): NewHomesTracker = NewHomesTracker(config, tuc, nhsuc, decorator, mtuc, dispatchers)

    /**
     * Built from the same dependencies as the enquiry tracker with only the config swapped. As a
     * separate singleton it shares no instance with that tracker.
     */
    @Provides
    @Singleton
    @Named("buyerProfile")
    fun provideNewHomesBuyerProfileTracker(
        config: NewHomesBuyerProfileConfig,
        tuc: TrackingUseCase,
        nhsuc: NewHomesStateUseCase,
        decorator: WebAnalyticsURLDecorator,
        mtuc: MarketingTrackingUseCase,
        dispatchers: CoroutineDispatchers,
    ): NewHomesTracker = NewHomesTracker(config, tuc, nhsuc, decorator, mtuc, dispatchers)
}
