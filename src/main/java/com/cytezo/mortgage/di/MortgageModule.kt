/*
 * Wires the MIP screening layer into Hilt's singleton component. Requests for MIPScreeningUseCase
 * are met by MIPScreeningRepository, and MIPScreeningConfigClient is built by Retrofit from the
 * @AuthOptional-qualified instance.
 */
package com.cytezo.mortgage.di

import com.cytezo.mortgage.data.mipscreening.MIPScreeningConfigClient
import com.cytezo.mortgage.data.mipscreening.MIPScreeningRepository
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase
import com.cytezo.network.AuthOptional
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
interface MortgageModule {

    @Binds
    fun bindMIPScreeningUseCase(
        repository: MIPScreeningRepository
    ): MIPScreeningUseCase

    companion object {
        /**
         * This provider has no scope, so every injection calls retrofit.create() and gets a new
         * client.
         */
        @Provides
        fun mipScreeningConfigClient(@AuthOptional retrofit: Retrofit): MIPScreeningConfigClient =
            retrofit.create()
    }
}
