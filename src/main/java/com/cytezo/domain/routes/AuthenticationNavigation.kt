/*
 * Exposes the two routes a caller needs to reach sign-in or account creation.
 */
package com.cytezo.domain.routes

import com.cytezo.routes.Route

interface AuthenticationNavigation {
    val signInRoute: Route
    val createAccountRoute: Route
}
