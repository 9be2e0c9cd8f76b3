/*
 * Supplies the MapType.SinglePin stored under MAP_TYPE_KEY in the view model's SavedStateHandle.
 * It throws IllegalStateException when no value is stored there.
 */
package com.cytezo.map.di

import androidx.lifecycle.SavedStateHandle
import com.cytezo.map.MapType
import dagger.Module
import dagger.Provides

@Module
object SinglePinMapViewModelModule {

    @Provides
    fun provideMapType(handle: SavedStateHandle) =
        checkNotNull(handle.get<MapType.SinglePin>("MAP_TYPE_KEY"))
}
