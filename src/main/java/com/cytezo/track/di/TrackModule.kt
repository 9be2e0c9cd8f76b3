/*
 * Supplies Firebase Analytics, Firebase Performance and Braze to Hilt's app-wide singleton
 * component.
 */
package com.cytezo.track.di

import android.content.Context
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.cytezo.track.data.BrazeDataCollectionPolicy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TrackModule {

    /**
     * Not scoped, so each injection calls getInstance again rather than reusing a value held by
     * Dagger.
     */
    @Provides
    fun firebase(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun firebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    /**
     * Braze is configured with the collection policy before its instance is first built.
     */
    @Provides
    @Singleton
    fun braze(
        @ApplicationContext context: Context,
        dataCollectionPolicy: BrazeDataCollectionPolicy,
    ): Braze {
        // Singleton scope makes Dagger run this configure and getInstance pair at most once for
        // the app component, so Braze is not reconfigured on later injections.
        Braze.configure(context, dataCollectionPolicy.config())
        return Braze.getInstance(context)
    }
}
