/*
 * Declares what a branch details presenter can drive on screen: the loading state, branch details
 * with their contact bar state, errors, phone calls, route navigation with a code, and in-app
 * review.
 */
package com.cytezo.android.modules.branch.presentation

import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.routes.Route

interface BranchDetailsView {
    fun displayBranchDetails(
        result: BranchDetails,
        buttonBarUiState: ButtonBarUiState,
    )

    fun showLoading()
    fun hideLoading()
    fun showErrorMessage(error: Throwable)
    fun navigateToCall(phoneNumber: String)
    fun navigateTo(route: Route, code: Int)
    fun triggerInAppReview()
}
