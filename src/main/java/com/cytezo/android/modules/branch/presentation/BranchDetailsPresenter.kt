/*
 * Drives a branch details screen by showing a loader on creation, fetching the branch by its id on
 * an io context, then either displaying the details with a contact bar or hiding the loader and
 * showing the error. The contact bar's email and call actions are closures over the loaded
 * details, so they only exist after a successful fetch. Analytics and call logging run in
 * background blocks, while view navigation happens straight away. The nested factory builds a
 * tracker for the same branch id it passes in.
 */
package com.cytezo.android.modules.branch.presentation

import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState
import com.cytezo.android.modules.branch.BranchSearchFiltersRoute
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.branch.BranchDetailsExtensions
import com.cytezo.domain.branch.BranchDetailsTelephoneNumber
import com.cytezo.android.modules.branch.domain.track.BranchDetailsTracker
import com.cytezo.android.modules.branch.domain.track.BranchMenuOption
import com.cytezo.android.modules.branch.domain.usecase.GetBranchDetailsUseCase
import com.cytezo.android.modules.mis.domain.usecase.LogBranchPhoneCallUseCase
import com.cytezo.android.utils.Error
import com.cytezo.android.utils.Success
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import kotlinx.coroutines.Job

class BranchDetailsPresenter(
    private val getBranchDetails: GetBranchDetailsUseCase,
    private val branchId: Long,
    private val tracker: BranchDetailsTracker,
    private val logPhoneCall: LogBranchPhoneCallUseCase,
    private val uiMapper: ContactAgentBarUiMapper,
    view: BranchDetailsView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<BranchDetailsView>(dispatchers, view) {

    private companion object {
        // Request code used when opening the enquiry form, checked again in handleResult
        const val RESULT_ENQUIRY_FORM = 7000
    }

    /**
     * Returns the Job from interact. An Error result goes to the failure path and a Success result
     * goes to the success path, so exactly one of them hides the loader.
     */
    fun fetchBranchDetails(): Job =
        interact {
            when (val result = io { getBranchDetails(branchId) }) {
                is Error -> branchDetailsFailure(result.error)
                is Success -> branchDetailsSuccess(result.value)
            }
        }

    fun resumed() {
        background { tracker.registerView() }
    }

    fun navigatedToSalesList() {
        background { tracker.navigatedToSalesList() }
    }

    fun navigatedToRentList() {
        background { tracker.navigatedToRentList() }
    }

    fun navigatedBack() {
        background { tracker.navigatedBack() }
    }

    fun openedAbout() {
        background { tracker.openedMenu(BranchMenuOption.ABOUT) }
    }

    fun openedReadMore() {
        background { tracker.openedMenu(BranchMenuOption.READ_MORE) }
    }

    fun openedLocation() {
        background { tracker.openedMenu(BranchMenuOption.LOCATION) }
    }

    /**
     * Only the enquiry form's request code triggers an in-app review. Any other code is ignored.
     */
    fun handleResult(requestCode: Int) {
        if (requestCode == RESULT_ENQUIRY_FORM) {
            view?.triggerInAppReview()
        }
    }

    /**
     * Every view call uses view?., so it is skipped when no view is attached.
     */
    private fun branchDetailsSuccess(result: BranchDetails) {
        view?.hideLoading()
        // The call lambda receives the number chosen in the bar as it and forwards it together
        // with the same details. mainTelephone supplies the number the bar starts with.
        val contactAgentBarUiState: ButtonBarUiState = uiMapper.toButtonBarUiState(
            result.isDevelopment,
            BranchDetailsExtensions.mainTelephone(result),
            { emailAgent(result) },
            { callAgent(it, result) },
        )
        view?.displayBranchDetails(result, contactAgentBarUiState)
    }

    private fun branchDetailsFailure(error: Throwable) {
        view?.hideLoading()
        view?.showErrorMessage(error)
    }

    /**
     * Mirrors branchDetailsFailure, so the loader is hidden and the error shown whether the
     * failure comes back as a result or is thrown.
     */
    override fun onCoroutineError(error: Throwable) {
        view?.hideLoading()
        view?.showErrorMessage(error)
    }

    fun onCreate() {
        view?.showLoading()
    }

    /**
     * Public entry point that takes the telephone entry and forwards only its number string to the
     * private overload.
     */
    fun callAgent(branchTelephone: BranchDetailsTelephoneNumber, branchDetails: BranchDetails) {
        callAgent(branchTelephone.telephoneNumber, branchDetails)
    }

    /**
     * Logging the call and tracking the click run in the background. Navigation to the call is
     * issued at once, without waiting for them.
     */
    private fun callAgent(phoneNumber: String, branchDetails: BranchDetails) {
        background {
            logPhoneCall(phoneNumber, branchDetails)
            tracker.clickedToCall()
        }
        view?.navigateToCall(phoneNumber)
    }

    /**
     * Passing RESULT_ENQUIRY_FORM as the request code is what lets handleResult recognise the
     * return from this form.
     */
    private fun emailAgent(branchDetails: BranchDetails) {
        view?.navigateTo(
            BranchSearchFiltersRoute.createBranchEnquiryFormRoute(branchDetails),
            RESULT_ENQUIRY_FORM,
        )
        background { tracker.navigatedToEmailAgent() }
    }

    class Factory(
        private val getBranchDetailsUseCase: GetBranchDetailsUseCase,
        private val dispatchers: CoroutineDispatchers,
        private val trackerFactory: BranchDetailsTracker.Factory,
        private val logPhoneCall: LogBranchPhoneCallUseCase,
        private val uiMapper: ContactAgentBarUiMapper,
    ) {
        /**
         * The tracker is created for the same branchId that the presenter fetches, so both refer
         * to one branch.
         */
        fun create(view: BranchDetailsView, branchId: Long): BranchDetailsPresenter {
            return BranchDetailsPresenter(
                getBranchDetailsUseCase,
                branchId,
                trackerFactory.create(branchId),
                logPhoneCall,
                uiMapper,
                view,
                dispatchers,
            )
        }
    }
}
