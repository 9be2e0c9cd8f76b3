package com.cytezo.android.modules.email.di

import com.cytezo.android.modules.email.data.network.LeadConfirmationClient
import com.cytezo.android.modules.email.data.network.LeadConfirmationRepository
import com.cytezo.android.modules.email.domain.usecase.LeadConfirmationUseCase
import com.cytezo.network.NoAuth
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The lead confirmation details are public, so the client is built on the Retrofit without
 * authentication.
 */
@Module
interface LeadConfirmationModule {

    @Binds
    fun leadConfirmationUseCase(repository: LeadConfirmationRepository): LeadConfirmationUseCase

    companion object {
        @Provides
        fun leadConfirmationClient(@NoAuth retrofit: Retrofit): LeadConfirmationClient =
            retrofit.create(LeadConfirmationClient::class.java)
    }
}
