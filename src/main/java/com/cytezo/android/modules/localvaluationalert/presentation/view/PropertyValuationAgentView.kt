/*
 * Screen contract for the agent list step: it shows agents, shows error states (some of which
 * carry a route) and navigates to a route.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.view

import com.cytezo.routes.Route
import com.cytezo.valuation.domain.agent.PropertyValuationAgent

interface PropertyValuationAgentView {
    fun showAgents(branches: List<PropertyValuationAgent>)
    fun showError()
    fun showError(route: Route)
    fun showNoAgentsSelectedError()
    fun showNoAgentsError(route: Route)
    fun navigateTo(route: Route)
}
