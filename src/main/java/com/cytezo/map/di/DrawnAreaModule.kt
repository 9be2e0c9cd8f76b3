/*
 * Dagger module for drawn areas. It binds the two repositories to the interfaces that callers
 * inject, and builds the Retrofit client from the @AuthMandatory Retrofit instance.
 */
package com.cytezo.map.di

import com.cytezo.domain.drawnarea.DrawnAreaCreator
import com.cytezo.map.drawnarea.data.DrawnAreaCreatorRepository
import com.cytezo.map.drawnarea.data.DrawnAreasClient
import com.cytezo.map.drawnarea.data.DrawnAreasRepository
import com.cytezo.map.drawnarea.domain.DrawnAreasUseCase
import com.cytezo.network.AuthMandatory
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
interface DrawnAreaModule {

    @Binds
    fun drawnAreasUseCase(repository: DrawnAreasRepository): DrawnAreasUseCase

    @Binds
    fun drawnAreaCreator(repository: DrawnAreaCreatorRepository): DrawnAreaCreator

    companion object {
        @Provides
        fun drawnAreasClient(@AuthMandatory retrofit: Retrofit): DrawnAreasClient =
            retrofit.create()
    }
}
