package com.cytezo.android.modules.user.routes

import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.domain.routes.AuthenticationNavigation
import com.cytezo.routes.Route

/**
 * Maps the domain sign-in and create-account routes onto this module's activity routes.
 */
class AuthenticationNavigationProvider : AuthenticationNavigation {

    override fun getSignInRoute(): Route = SignInActivity.route()

    override fun getCreateAccountRoute(): Route = CreateAccountActivity.route()
}
