/*
 * One-off commands for the welcome screen: close it, or open a given route.
 */
package com.cytezo.android.modules.user.presentation.onboarding

import com.cytezo.routes.Route

sealed interface WelcomeScreenViewCommand {
    data object Finish : WelcomeScreenViewCommand
    data class NavigateTo(val route: Route) : WelcomeScreenViewCommand
}
