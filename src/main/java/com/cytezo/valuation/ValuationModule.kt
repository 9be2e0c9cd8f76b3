/*
 * Registers the valuation feature's dependencies with Hilt for the whole application. The
 * companion object builds two screen trackers from one shared ValuationTracker.Factory, each
 * tagged with its screen and its stage in the flow, plus three Retrofit API clients. The abstract
 * methods bind the data-layer repositories to the domain use-case interfaces. They also let the
 * same tracker factory serve as two other factory types.
 */
package com.cytezo.valuation

import com.cytezo.network.AuthOptional
import com.cytezo.network.NoAuth
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.valuation.data.agent.ValuationAgentsClient
import com.cytezo.valuation.data.agent.ValuationAgentsRepository
import com.cytezo.valuation.data.product.ValuationProductsClient
import com.cytezo.valuation.data.product.ValuationProductsRepository
import com.cytezo.valuation.data.submission.ValuationSubmissionClient
import com.cytezo.valuation.data.submission.ValuationSubmissionRepository
import com.cytezo.valuation.data.track.ValuationTracker
import com.cytezo.valuation.domain.address.ValuationAddressTracker
import com.cytezo.valuation.domain.agent.ValuationAgentTracker
import com.cytezo.valuation.domain.agent.ValuationAgentsUseCase
import com.cytezo.valuation.domain.product.ValuationProductsTracker
import com.cytezo.valuation.domain.product.ValuationProductsUseCase
import com.cytezo.valuation.domain.submission.LocalValuationUseCase
import com.cytezo.valuation.domain.track.ValuationSubmissionTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface ValuationModule {

    companion object {
        /**
         * The address screen is stage 1 and the product choice screen below is stage 2, so the
         * trackers report the order of the steps.
         */
        @Provides
        fun valuationAddressTracker(
            factory: ValuationTracker.Factory,
        ): ValuationAddressTracker = factory.createTracker(
            screenName = ScreenName.RequestValuation,
            flowStage = 1,
        )

        @Provides
        fun valuationProductsTracker(
            factory: ValuationTracker.Factory,
        ): ValuationProductsTracker = factory.createTracker(
            screenName = ScreenName.RequestValuationChoice,
            flowStage = 2,
        )

        @Provides
        fun valuationProductsClient(
            @NoAuth retrofit: Retrofit,
        ): ValuationProductsClient = retrofit.create(ValuationProductsClient::class.java)

        @Provides
        fun valuationAgentsClient(
            @NoAuth retrofit: Retrofit,
        ): ValuationAgentsClient = retrofit.create(ValuationAgentsClient::class.java)

        @Provides
        fun valuationSubmissionClient(
            @AuthOptional retrofit: Retrofit,
        ): ValuationSubmissionClient = retrofit.create(ValuationSubmissionClient::class.java)
    }

    @Binds
    fun valuationAgentsUseCase(repository: ValuationAgentsRepository): ValuationAgentsUseCase

    /**
     * ValuationTracker.Factory must implement both this type and ValuationAgentTracker.Factory,
     * since it is bound to each.
     */
    @Binds
    fun valuationSubmissionTrackerFactory(factory: ValuationTracker.Factory): ValuationSubmissionTracker.Factory

    @Binds
    fun valuationAgentTrackerFactory(factory: ValuationTracker.Factory): ValuationAgentTracker.Factory

    @Binds
    fun localValuationUseCase(repository: ValuationSubmissionRepository): LocalValuationUseCase

    @Binds
    fun valuationProductsUseCase(repository: ValuationProductsRepository): ValuationProductsUseCase
}
