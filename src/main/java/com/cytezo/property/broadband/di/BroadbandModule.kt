/*
 * Wires broadband speed lookups into Dagger. Requests for GetBroadbandSpeedUseCase receive a
 * BroadbandSpeedCheckerRepository, and BroadbandSpeedClient is a Retrofit-generated proxy built
 * from the @NoAuth Retrofit.
 */
package com.cytezo.property.broadband.di

import com.cytezo.network.NoAuth
import com.cytezo.property.broadband.data.BroadbandSpeedCheckerRepository
import com.cytezo.property.broadband.data.BroadbandSpeedClient
import com.cytezo.property.broadband.domain.GetBroadbandSpeedUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal interface BroadbandModule {
    /**
     * The parameter type must implement the returned use-case interface for Dagger to accept this
     * binding.
     */
    @Binds
    fun broadbandSpeedCheckerRepository(
        repository: BroadbandSpeedCheckerRepository,
    ): GetBroadbandSpeedUseCase

    companion object {
        @Provides
        fun broadbandSpeedClient(
            @NoAuth retrofit: Retrofit,
        ): BroadbandSpeedClient = retrofit.create(BroadbandSpeedClient::class.java)
    }
}
