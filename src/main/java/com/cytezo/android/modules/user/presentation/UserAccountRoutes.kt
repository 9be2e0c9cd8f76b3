/*
 * Each function builds a new route on every call from the target screen's own factory, so callers
 * need not import those screens.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.routes.Route

/**
 * Routes to the account screens, for callers outside the account module (Java ones too).
 */
object UserAccountRoutes {

    /**
     * JvmStatic lets Java call these as static methods instead of going through INSTANCE.
     */
    @JvmStatic
    fun createSignInRoute(): Route = SignInActivity.route()

    @JvmStatic
    fun createRegistrationRoute(): Route = CreateAccountActivity.route()

    @JvmStatic
    fun createForgotPasswordRoute(): Route = ForgotPasswordActivity.createRoute()

    @JvmStatic
    fun createChangePasswordRoute(): Route = ChangePasswordActivity.createRoute()

    /**
     * The full name is required here: a bare call inside this object would resolve to this member
     * and recurse without end.
     */
    @JvmStatic
    fun createSavedSearchRoute(): Route = com.cytezo.android.modules.user.presentation.createSavedSearchRoute()
}

/**
 * The user's saved searches.
 */
fun createSavedSearchRoute(): Route = Route.to(SavedSearchesActivity::class.java).create()
