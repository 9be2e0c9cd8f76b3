/*
 * Decides, when a screen asks, whether to show the store review sheet, and launches it through
 * ReviewManagerWrapper for the Activity the handler was made with. triggerInAppReview reads the
 * rating action and writes the asked status on the io dispatcher, and launches the review on the
 * ui dispatcher. A Factory binds each handler to one Activity.
 */
package com.cytezo.android.modules.apprating.presentation

import android.app.Activity
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.execute
import com.cytezo.android.modules.home.domain.entity.AppRatingAction
import com.cytezo.android.modules.home.domain.entity.AppRatingStatus
import com.cytezo.android.modules.home.domain.usecase.GetAppRatingActionUseCase
import com.cytezo.android.modules.home.domain.usecase.SetAppRatingStatusUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks for a store review once the user has made enough enquiries. The user is asked once: the
 * status is stored as asked before the review sheet is launched.
 */
class InAppReviewHandler(
    private val getAppRatingActionUseCase: GetAppRatingActionUseCase,
    private val setAppRatingStatusUseCase: SetAppRatingStatusUseCase,
    private val reviewManagerWrapper: ReviewManagerWrapper,
    private val activity: Activity,
    private val dispatchers: CoroutineDispatchers,
) {

    fun triggerInAppReview() {
        // The scope is new on each call and is tied to no lifecycle, so the work isn't cancelled
        // when the activity finishes.
        CoroutineScope(dispatchers.ui).launch {
            // A failed lookup becomes null, which fails the AskToRate test below, so an error
            // skips the review without showing anything.
            val action = withContext(dispatchers.io) { getAppRatingActionUseCase.execute().getOrNull() }
            if (action != AppRatingAction.AskToRate) return@launch
            // The status is stored before the launch, so a launch that throws still counts as
            // asked and the user is not asked again.
            withContext(dispatchers.io) { setAppRatingStatusUseCase.execute(AppRatingStatus.ASKED_ALREADY) }
            try {
                reviewManagerWrapper.launchReview(activity)
            } catch (e: Exception) {
                // Launch failures are only logged; the status written above stays as asked.
                ErrorTracker.log(this@InAppReviewHandler, e)
            }
        }
    }

    /**
     * Takes the Activity at creation, so each screen gets a handler bound to itself.
     */
    fun interface Factory {
        fun create(activity: Activity): InAppReviewHandler
    }
}
