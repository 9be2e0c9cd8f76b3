/*
 * Gives the domain's authentication navigation the routes to the sign-in and create-account
 * activities, building a fresh route each time a property is read.
 */
package com.cytezo.android.modules.user.routes

import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.domain.routes.AuthenticationNavigation
import com.cytezo.routes.Route

class AuthenticationNavigationProvider : AuthenticationNavigation {

    override val signInRoute: Route get() = SignInActivity.route()

    override val createAccountRoute: Route get() = CreateAccountActivity.route()
}
