/*
 * Dagger module that binds the PolylineEncoder interface to KotlinUPolylineEncoder wherever it is
 * injected.
 */
package com.cytezo.map.di

import com.cytezo.map.multipin.data.KotlinUPolylineEncoder
import com.cytezo.map.multipin.domain.PolylineEncoder
import dagger.Binds
import dagger.Module

@Module
interface MultiPinMapModule {

    @Binds
    fun polylineEncoder(encoder: KotlinUPolylineEncoder): PolylineEncoder

}
