/*
 * Dagger module that binds AdsRepository as the Singleton-scoped AdsInitialiserUseCase, so the
 * once-only guard is shared.
 */
package com.cytezo.ads.di

import com.cytezo.ads.data.AdsRepository
import com.cytezo.ads.domain.AdsInitialiserUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface AdsModule {
    @Binds
    @Singleton
    fun adsInitialiserUseCase(repo: AdsRepository): AdsInitialiserUseCase
}
