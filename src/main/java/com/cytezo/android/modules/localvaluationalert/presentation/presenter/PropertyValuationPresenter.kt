/*
 * Submits a property valuation form off the main thread through the base presenter's interact
 * block. It returns the Job so the caller can cancel or wait for it. If the response lists
 * permissions, the view is sent to a consent confirmation route. Otherwise the view shows that the
 * email was sent. Failures are logged and shown as a generic error.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.presenter

import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.modules.localvaluationalert.domain.entity.PropertyValuationForm
import com.cytezo.android.modules.localvaluationalert.domain.usecase.RequestPropertyValuationUseCase
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationView
import com.cytezo.android.modules.permissions.ConsumerConsentRoutes
import com.cytezo.android.modules.permissions.domain.entity.PathToConsent
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.Job

class PropertyValuationPresenter(
	private val view: PropertyValuationView,
	private val requestPropertyValuation: RequestPropertyValuationUseCase,
	dispatchers: CoroutineDispatchers
) : Presenter(
	dispatchers
) {

	fun sendEmail(form: PropertyValuationForm): Job =
		interact {
			io { requestPropertyValuation.execute(form) }.fold(
				onSuccess = { requestPropertyValuationSuccess(it) },
				onFailure = { requestPropertyValuationFailure(it) }
			)
		}

	private fun requestPropertyValuationSuccess(result: ConsentOptions?) {
		// A null result, null permissions, or an empty list all take the email-sent branch; for
		// example, a null result calls showValuationEmailSent.
		if (!result?.permissions.isNullOrEmpty()) {
			// The route pairs the LVA consent path with the permissions the response returned.
			val route = ConsumerConsentRoutes.createConfirmConsentRoute(
				PathToConsent.LVA,
				result?.permissions
			)
			view.navigateTo(route)
		} else {
			view.showValuationEmailSent()
		}
	}

	private fun requestPropertyValuationFailure(error: Throwable) {
		// The error is wrapped in a new Exception before it is logged.
		ErrorTracker.log(this, Exception(error))
		view.showError()
	}

	/**
	 * Holds the shared dependencies so that each new presenter only needs its view.
	 */
	class Factory(
		private val requestPropertyValuation: RequestPropertyValuationUseCase,
		private val dispatchers: CoroutineDispatchers
	) {
		fun create(view: PropertyValuationView): PropertyValuationPresenter =
			PropertyValuationPresenter(view, requestPropertyValuation, dispatchers)
	}
}
