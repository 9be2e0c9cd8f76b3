/*
 * Declares the callbacks a sign-in screen implements, so a caller can push results, distinct
 * failure kinds, loading state and navigation routes without touching the UI.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.routes.Route

interface SignInView {

	fun setEmail(email: String)

	fun showConsentOptions(options: ConsentOptions)

	fun showSignInComplete()

	fun showInvalidCredentialsMessage()

	fun showAccountLockedMessage()

	fun showConnectivityError()

	fun showApiError(error: Throwable)

	/**
	 * Takes a set, so each error code appears at most once.
	 */
	fun showValidationErrors(errorCodes: Set<String>)

	fun showLoading()

	fun navigateToForgotPassword(route: Route)

	fun navigateToRegistration(route: Route)
}
