/*
 * Events the benefits welcome emits: leave the screen, or open a route.
 */
package com.cytezo.android.modules.user.presentation.benefits

import com.cytezo.routes.Route

sealed interface BenefitsCommand {
    data object Finish : BenefitsCommand
    data class NavigateTo(val route: Route) : BenefitsCommand
}
