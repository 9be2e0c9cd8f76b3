package com.cytezo.android.modules.branch.presentation.ui

import com.cytezo.android.modules.branch.data.network.BranchDetailsApiRepository
import com.cytezo.android.modules.branch.domain.track.BranchDetailsTracker
import com.cytezo.android.modules.branch.domain.track.BranchMenuOption
import com.cytezo.android.modules.mis.domain.usecase.LogBranchPhoneCallUseCase
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.map.MapActivity
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads one branch by its id and drives its details screen: the branch's properties for sale and
 * to rent, its description, its place on a map and calls to it. A call counts as an enquiry, so
 * coming back to the screen after one may ask for a store review.
 */
class BranchDetailsViewModel(
    private val branchId: Long,
    private val repository: BranchDetailsApiRepository,
    private val tracker: BranchDetailsTracker,
    private val logPhoneCall: LogBranchPhoneCallUseCase,
    private val loadResultsViewPreference: LoadResultsViewPreferenceUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<BranchDetailsUiState, BranchDetailsViewCommand>(BranchDetailsUiState.Loading, dispatchers) {

    private var calledAgent = false

    init {
        ui {
            _state.value = try {
                BranchDetailsUiState.Data(io { repository.getBranchDetails(branchId) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorTracker.log(this@BranchDetailsViewModel, e)
                BranchDetailsUiState.Error
            }
        }
    }

    private val branch: BranchDetails?
        get() = (state.value as? BranchDetailsUiState.Data)?.branch

    fun onResumed() {
        background { tracker.registerView() }
        if (calledAgent) {
            calledAgent = false
            emitCommand(BranchDetailsViewCommand.TriggerInAppReview)
        }
    }

    fun onBackPressed() {
        background { tracker.navigatedBack() }
        emitCommand(BranchDetailsViewCommand.Finish)
    }

    /**
     * The error can only be closed, which leaves the screen: there is nothing to show without the
     * branch.
     */
    fun onErrorDismissed() {
        emitCommand(BranchDetailsViewCommand.Finish)
    }

    fun onForSaleClicked() {
        val branch = branch ?: return
        searchBranch(branch, TransactionType.BUY)
        background { tracker.navigatedToSalesList() }
    }

    fun onToRentClicked() {
        val branch = branch ?: return
        searchBranch(branch, TransactionType.RENT)
        background { tracker.navigatedToRentList() }
    }

    /**
     * The search covers the branch's own listings, shown in the results view the user last chose.
     */
    private fun searchBranch(branch: BranchDetails, transactionType: TransactionType) {
        ui {
            val criteria = PropertySearchCriteria(SearchableLocation.fromBranch(branch), transactionType)
            emitCommandSync(BranchDetailsViewCommand.Search(io { loadResultsViewPreference() }, criteria))
        }
    }

    fun onAboutClicked() = showDescription(BranchMenuOption.ABOUT)

    fun onReadMoreClicked() = showDescription(BranchMenuOption.READ_MORE)

    private fun showDescription(option: BranchMenuOption) {
        val data = state.value as? BranchDetailsUiState.Data ?: return
        _state.value = data.copy(descriptionShown = true)
        background { tracker.openedMenu(option) }
    }

    fun onViewOnMapClicked() {
        val branch = branch ?: return
        emitCommand(
            BranchDetailsViewCommand.NavigateTo(
                MapActivity.branchLocationRoute(branch.latitude.value, branch.longitude.value, branch.brandName),
            ),
        )
        background { tracker.openedMenu(BranchMenuOption.LOCATION) }
    }

    /**
     * The dialler opens at once; the call is logged and tracked in the background.
     */
    fun onCallClicked(telephoneNumber: String) {
        val branch = branch ?: return
        calledAgent = true
        emitCommand(BranchDetailsViewCommand.Call(telephoneNumber))
        background {
            logPhoneCall(telephoneNumber, branch)
            tracker.clickedToCall()
        }
    }

    class Factory(
        private val repository: BranchDetailsApiRepository,
        private val trackerFactory: BranchDetailsTracker.Factory,
        private val logPhoneCall: LogBranchPhoneCallUseCase,
        private val loadResultsViewPreference: LoadResultsViewPreferenceUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) {
        /**
         * The tracker is made for the branch the view model loads.
         */
        fun create(branchId: Long): BranchDetailsViewModel = BranchDetailsViewModel(
            branchId = branchId,
            repository = repository,
            tracker = trackerFactory.create(branchId),
            logPhoneCall = logPhoneCall,
            loadResultsViewPreference = loadResultsViewPreference,
            dispatchers = dispatchers,
        )
    }
}
