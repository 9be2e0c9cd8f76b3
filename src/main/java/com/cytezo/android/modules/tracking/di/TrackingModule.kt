/*
 * Supplies tracking dependencies: firebase() returns the FirebaseAnalytics instance for the held
 * context.
 */
package com.cytezo.android.modules.tracking.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.cytezo.android.modules.tracking.data.FirebaseTrackingRepository
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase

class TrackingModule(
    private val context: Context
) {
    fun firebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Declares that a TrackingUseCase is provided by a FirebaseTrackingRepository.
     */
    interface Bindings {
        fun useCase(
            repo: FirebaseTrackingRepository
        ) : TrackingUseCase
    }
}
