/*
 * Checks a postcode locally, then looks up its addresses off the main thread inside the base
 * presenter's interact block and hands the outcome to the view. A postcode that fails the check
 * never reaches the use case. On failure the error is logged and mapped to exactly one view state:
 * invalid postcode, connectivity, or no addresses.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.presenter

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.arch.validator.kotlin.PostcodeValidator
import com.cytezo.android.modules.address.data.isInvalidPostcode
import com.cytezo.android.modules.address.domain.entity.Address
import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationAddressPickerView
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.utility.coroutine.CoroutineDispatchers

class PropertyValuationAddressPickerPresenter(
	private val view: PropertyValuationAddressPickerView,
	private val getAddressUseCase: GetAddressUseCase,
	dispatchers: CoroutineDispatchers
) : Presenter(dispatchers) {

	fun fetchAddresses(postcode: String) {
		// A postcode that fails the local check stops here, so no lookup runs.
		if (!PostcodeValidator(postcode).isValid()) {
			view.showInvalidPostcodeError()
		} else {
			interact {
				// The lookup runs inside io, and its result is folded into exactly one of the two
				// handlers below.
				io { getAddressUseCase.execute(postcode) }.fold(
					onSuccess = { fetchAddressSuccess(it) },
					onFailure = { fetchAddressFailure(it, postcode) }
				)
			}
		}
	}

	/**
	 * Errors passed to this hook by the base presenter are only logged; the view gets no state
	 * change.
	 */
	override fun onCoroutineError(error: Throwable) {
		ErrorTracker.log(this, error)
	}

	private fun fetchAddressSuccess(result: Address) {
		view.showAddresses(result)
	}

	private fun fetchAddressFailure(error: Throwable, postcode: String) {
		ErrorTracker.log(this, error)
		// The first matching branch wins, and the cast is reached only after isApiError passes. An
		// API error with some other code, or any other error, falls through to showing no
		// addresses for the postcode.
		when {
			error.isApiError() && (error as ApiError).isInvalidPostcode() -> view.showInvalidPostcodeError()
			error.isConnectivityError() -> view.showConnectivityError()
			else -> view.showNoAddresses(postcode)
		}
	}

	/**
	 * Holds the shared dependencies so that each new presenter only needs its view.
	 */
	class Factory(
		private val getAddresses: GetAddressUseCase,
		private val dispatchers: CoroutineDispatchers
	) {
		fun create(view: PropertyValuationAddressPickerView): PropertyValuationAddressPickerPresenter =
			PropertyValuationAddressPickerPresenter(view, getAddresses, dispatchers)
	}
}
