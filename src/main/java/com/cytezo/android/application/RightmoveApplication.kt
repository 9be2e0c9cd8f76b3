package com.cytezo.android.application

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.EntryPoints

/**
 * The app's Application class. HiltRightmoveApplication, its Hilt subclass, builds the singleton
 * component before onCreate runs here; start-up then runs the initialiser that component supplies.
 * WorkManager is initialised on demand with this configuration, so every worker is created by the
 * Hilt worker factory and gets its dependencies.
 */
abstract class RightmoveApplication : Application(), Configuration.Provider {

    private val entryPoint: RightmoveApplicationEntryPoint
        get() = EntryPoints.get(this, RightmoveApplicationEntryPoint::class.java)

    override fun onCreate() {
        super.onCreate()
        entryPoint.initialiser().initialise()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(entryPoint.workerFactory())
            .build()
}
