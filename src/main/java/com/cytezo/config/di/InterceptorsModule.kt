package com.cytezo.config.di

import com.cytezo.config.domain.RemoteConfigUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This build has no developer overrides of remote values, so the use case gets no interceptors
 * and always returns what remote config holds.
 */
@Module
@InstallIn(SingletonComponent::class)
class InterceptorsModule {
    @Provides
    fun interceptors(): RemoteConfigUseCase.ConfigInterceptors = RemoteConfigUseCase.ConfigInterceptors(emptySet())
}
