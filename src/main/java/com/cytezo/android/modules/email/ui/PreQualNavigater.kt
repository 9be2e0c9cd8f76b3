/*
 * Navigation contract that the pre-qualification screens call to change step, leave the flow, open
 * links or exit after a logout.
 */
package com.cytezo.android.modules.email.ui

import com.cytezo.routes.Route

interface PreQualNavigater {
    fun navigateToStandOut()
    fun navigateToAboutMove()
    fun navigateToAboutYou()
    fun navigateToCreditCheck()
    fun completePreQualFlow(route: Route)
    fun navigateBack()
    fun navigateBackToLeadForm()
    fun openWebsite(url: String)
    fun notifyUserOfLogoutAndExit()
}
