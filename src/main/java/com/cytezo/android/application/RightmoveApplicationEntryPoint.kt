package com.cytezo.android.application

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the application takes from the singleton component at start-up, where it cannot be
 * injected: the initialiser, the WorkManager and the worker factory it is configured with.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface RightmoveApplicationEntryPoint {
    fun initialiser(): RightmoveApplicationInitialiser

    fun workManager(): WorkManager

    fun workerFactory(): HiltWorkerFactory
}
