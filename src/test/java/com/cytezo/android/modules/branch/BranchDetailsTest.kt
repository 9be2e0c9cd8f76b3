/*
 * Builds BranchDetailsViewModel through its Factory with these parts: the real branch client and
 * repository on the back-end replacement, a call logger that records numbers, and a results-view
 * preference fixed at list view. open waits for the first state that is not Loading. commandsOf
 * collects the commands emitted while a block of actions runs. The tests cover a development
 * branch, an unknown branch, and a call followed by returning to the screen.
 */
package com.cytezo.android.modules.branch

import com.cytezo.android.modules.branch.data.network.BranchDetailsApiRepository
import com.cytezo.android.modules.branch.di.BranchModule
import com.cytezo.android.modules.branch.domain.track.BranchDetailsTracker
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsUiState
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsViewCommand
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsViewModel
import com.cytezo.android.modules.mis.domain.usecase.LogBranchPhoneCallUseCase
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository
import com.cytezo.network.BackendSession
import com.cytezo.network.noTracking
import com.cytezo.network.unconfinedDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The branch details screen's view model over the app's branch client and repository, built as
 * the component builds them, against the back-end replacement.
 */
@RunWith(RobolectricTestRunner::class)
class BranchDetailsTest {

    @get:Rule
    val server = BackendSession()

    private val dispatchers = unconfinedDispatchers

    /**
     * Numbers passed to the call logger, in order. After one call it must hold exactly that one
     * number.
     */
    private val loggedCalls = mutableListOf<String>()

    private val factory = BranchDetailsViewModel.Factory(
        BranchDetailsApiRepository(BranchModule.branchDetailsClient(server.retrofit)),
        { branchId -> BranchDetailsTracker(noTracking, branchId) },
        object : LogBranchPhoneCallUseCase {
            override suspend fun invoke(telephoneNumber: String, branch: BranchDetails) {
                loggedCalls += telephoneNumber
            }
        },
        LoadResultsViewPreferenceUseCase(object : ResultsViewPreferenceRepository {
            // Fixed at LIST_VIEW, which is the view type the Search command is expected to carry.
            override suspend fun getPreference() = Result.success(ResultsViewType.LIST_VIEW)
            override suspend fun savePreference(preference: ResultsViewType) {}
        }),
        dispatchers,
    )

    private fun open(branchId: Long): Pair<BranchDetailsViewModel, BranchDetailsUiState> = runBlocking {
        val model = factory.create(branchId)
        // Waits at most five seconds. withTimeout throws if the state never leaves Loading, so the
        // test fails instead of hanging.
        model to withTimeout(5_000) { model.state.first { it != BranchDetailsUiState.Loading } }
    }

    private fun BranchDetailsViewModel.commandsOf(actions: BranchDetailsViewModel.() -> Unit): List<BranchDetailsViewCommand> = runBlocking {
        val commands = mutableListOf<BranchDetailsViewCommand>()
        // Collection starts on Unconfined before the actions run, so commands emitted while they
        // run are captured. Cancelling the job afterwards ends collection, which lets runBlocking
        // return.
        val job = launch(Dispatchers.Unconfined) { this@commandsOf.commands.collect { commands += it } }
        actions()
        job.cancel()
        commands
    }

    @Test
    fun opensADevelopersBranchItsListingsAndItsPlaceOnAMap() {
        val (model, state) = open(506)
        val branch = (state as BranchDetailsUiState.Data).branch
        assertEquals("Fernhill Meadows", branch.name)
        assertTrue(branch.isDevelopment)

        val commands = model.commandsOf {
            onForSaleClicked()
            onViewOnMapClicked()
        }

        val search = commands[0] as BranchDetailsViewCommand.Search
        assertEquals(ResultsViewType.LIST_VIEW, search.resultsViewType)
        // The search location identifier is BRANCH^ followed by the opened branch's id, 506.
        assertEquals("BRANCH^506", search.criteria.location.identifier)
        assertEquals(TransactionType.BUY, search.criteria.transactionType)
        val map = commands[1] as BranchDetailsViewCommand.NavigateTo
        assertEquals("com.cytezo.map.MapActivity", map.route.destination.name)
    }

    @Test
    fun anUnknownBranchShowsTheErrorWhichClosesTheScreen() {
        val (model, state) = open(999)
        assertEquals(BranchDetailsUiState.Error, state)

        // Dismissing the error emits only Finish and nothing else.
        assertEquals(listOf(BranchDetailsViewCommand.Finish), model.commandsOf { onErrorDismissed() })
    }

    @Test
    fun aCallIsLoggedAndTheReviewAskedForOnceOnReturn() {
        val (model, _) = open(501)

        // Two resumes follow one call, yet the expected commands hold TriggerInAppReview once. So
        // only the first return after a call asks for a review.
        val commands = model.commandsOf {
            onCallClicked("01632 961503")
            onResumed()
            onResumed()
        }

        assertEquals(listOf("01632 961503"), loggedCalls)
        assertEquals(
            listOf(BranchDetailsViewCommand.Call("01632 961503"), BranchDetailsViewCommand.TriggerInAppReview),
            commands,
        )
    }
}
