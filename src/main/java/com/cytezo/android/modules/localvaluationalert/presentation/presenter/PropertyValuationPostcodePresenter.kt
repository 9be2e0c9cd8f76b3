/*
 * Drives the postcode step of a property valuation request. It stores the postcode and the
 * validity flag that the view reports, and sends tracker events as background work. When the user
 * continues, it navigates to the agent route with the trimmed postcode. Navigation reads both
 * fields, so the view must call setPostcode and setPostcodeValid before selectContinue.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.modules.localvaluationalert.PropertyValuationRoutes
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationPostcodeView
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.valuation.domain.track.PropertyValuationFirstPagesTracker
import com.cytezo.valuation.domain.track.ValuationValidationError

@StabilityInferred(parameters = 0)
class PropertyValuationPostcodePresenter(
    private val tracker: PropertyValuationFirstPagesTracker,
    view: PropertyValuationPostcodeView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<PropertyValuationPostcodeView>(dispatchers, view) {
    /**
     * Only setPostcodeValid changes this flag, and the presenter never validates the postcode
     * itself, so the flag can disagree with postcode.
     */
    private var postcodeValid = false
    private var postcode: String? = null

    class Factory(
        private val dispatchers: CoroutineDispatchers,
        private val trackerFactory: PropertyValuationFirstPagesTracker.Factory
    ) {
        /**
         * The tracker is created for the RequestValuation screen with the argument 1.
         */
        fun create(
            view: PropertyValuationPostcodeView
        ) = PropertyValuationPostcodePresenter(
            tracker = trackerFactory.create(ScreenName.RequestValuation, 1),
            view = view,
            dispatchers = dispatchers
        )
    }

    fun created(deeplink: String?) {
        deeplink?.let {
            tracker.trackDeeplink(it)
        }
    }

    fun resumed() {
        background {
            tracker.registerView()
        }
    }

    fun onBackPressed() {
        background {
            tracker.navigateBack()
        }
    }

    fun setPostcode(postcode: String) {
        this.postcode = postcode
        background {
            tracker.formInteraction()
        }
    }

    fun setPostcodeValid(valid: Boolean) {
        postcodeValid = valid
    }

    /**
     * Tracking always runs, whatever the flag says. Navigation needs a true flag and a non-null
     * postcode, so a true flag with no postcode set does nothing.
     */
    fun selectContinue() {
        trackContinue()
        if (postcodeValid) {
            postcode?.let { postcode ->
                view?.navigateTo(
                    PropertyValuationRoutes.createPropertyValuationAgentRoute(postcode.trim())
                )
            }
        }
    }

    private fun trackContinue() {
        background {
            tracker.continueAttempt()
            if (postcodeValid) {
                tracker.continueSuccess()
            } else {
                // A postcode of "  " or null is reported as MISSING_POSTCODE, while "AB1" with a
                // false flag is reported as INVALID_POSTCODE.
                if (postcode.isNullOrBlank()) {
                    tracker.continueFailure(ValuationValidationError.MISSING_POSTCODE)
                } else {
                    tracker.continueFailure(ValuationValidationError.INVALID_POSTCODE)
                }
            }
        }
    }
}
