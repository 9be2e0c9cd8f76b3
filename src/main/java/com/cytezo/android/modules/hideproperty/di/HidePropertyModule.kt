/*
 * Dagger module that lets HidePropertyApiRepository serve as both HidePropertyRepository and
 * HidePropertyUseCase, and builds the client from the Retrofit instance qualified @AuthMandatory.
 */
package com.cytezo.android.modules.hideproperty.di

import com.cytezo.android.modules.hideproperty.data.HidePropertyApiRepository
import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient
import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository
import com.cytezo.android.modules.hideproperty.domain.usecase.HidePropertyUseCase
import com.cytezo.network.AuthMandatory
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Binds hiding properties to the hidden-properties service, which needs a signed-in user.
 */
@Module
interface HidePropertyModule {

    @Binds
    fun repository(repository: HidePropertyApiRepository): HidePropertyRepository

    @Binds
    fun hidePropertyUseCase(repository: HidePropertyApiRepository): HidePropertyUseCase

    companion object {

        @Provides
        fun hidePropertyClient(@AuthMandatory retrofit: Retrofit): HidePropertyClient =
            retrofit.create(HidePropertyClient::class.java)
    }
}
