package com.cytezo.android.modules.apprating.presentation

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await

/**
 * Shows the store's in-app review sheet. The store decides whether the sheet actually appears,
 * so a finished launch says nothing about whether the user rated the app.
 */
class ReviewManagerWrapper {

    suspend fun launchReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val reviewInfo = manager.requestReviewFlow().await()
        manager.launchReviewFlow(activity, reviewInfo).await()
    }
}
