package com.cytezo.useractivity.presentation

import com.cytezo.routes.Route

sealed interface ActivityCentreCommand {
    data class NavigateTo(val route: Route) : ActivityCentreCommand
    data object OpenSignInFlow : ActivityCentreCommand
    data object OpenCreateAccountFlow : ActivityCentreCommand
}
