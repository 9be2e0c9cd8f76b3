/*
 * Tells Hilt which concrete class answers each note interface in the singleton component, and
 * builds the note Retrofit client.
 */
package com.cytezo.android.modules.propertynote.di

import com.cytezo.android.modules.propertynote.data.PropertyNoteCache
import com.cytezo.android.modules.propertynote.data.PropertyNoteLaunchData
import com.cytezo.android.modules.propertynote.data.network.PropertyNoteClient
import com.cytezo.android.modules.propertynote.domain.PropertyNoteData
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventPublisher
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventQueue
import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase
import com.cytezo.domain.propertynote.PropertyNoteEventSub
import com.cytezo.network.AuthOptional
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * One note cache, one launch hand-over and one event queue for the whole app: the queue is read as
 * PropertyNoteEventSub and written as PropertyNoteEventPublisher, so both must be the same object.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PropertyNoteModule {

    @Binds
    @Singleton
    fun propertyNoteData(cache: PropertyNoteCache): PropertyNoteData

    @Binds
    @Singleton
    fun propertyNoteLaunchUseCase(data: PropertyNoteLaunchData): PropertyNoteLaunchUseCase

    /**
     * These two bindings carry no scope and forward to the PropertyNoteEventQueue binding. Whether
     * subscribers and publishers meet on one queue depends on that binding's scope.
     */
    @Binds
    fun propertyNoteEventSub(queue: PropertyNoteEventQueue): PropertyNoteEventSub

    @Binds
    fun propertyNoteEventPublisher(queue: PropertyNoteEventQueue): PropertyNoteEventPublisher

    companion object {
        @Provides
        fun propertyNoteClient(@AuthOptional retrofit: Retrofit): PropertyNoteClient =
            retrofit.create(PropertyNoteClient::class.java)
    }
}
