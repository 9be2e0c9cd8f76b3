/*
 * Hosts the branch details screen. It builds a BranchDetailsViewModel for the branch id in its
 * intent and shows BranchDetailsScreen in Compose. It also carries out the one-off commands the
 * view model emits: opening routes, starting a search, dialling, asking for a review and
 * finishing. Back presses go through the view model, which tracks them and answers with Finish.
 */
package com.cytezo.android.modules.branch.presentation.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.branch.presentation.ui.compose.BranchDetailsScreen
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.utils.extensions.callTelephoneNumber
import com.cytezo.routes.startActivity
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One estate agent's or developer's branch, opened by its id (createBranchDetailsRoute).
 */
@AndroidEntryPoint
class BranchDetailsActivity : Hilt_BranchDetailsActivity() {

    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    @Inject
    lateinit var viewModelFactory: BranchDetailsViewModel.Factory

    /**
     * Made on first use, which comes after injection has set the factory field.
     */
    private val inAppReviewHandler by lazy(LazyThreadSafetyMode.NONE) { inAppReviewHandlerFactory.create(this) }

    /**
     * Kept across configuration changes; the factory runs only when none is stored yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(checkNotNull(getLongExtra(BRANCH_ID_EXTRA)) { "No branch id" }) as T
            },
        )[BranchDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RmTheme {
                BranchDetailsScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // Commands are collected only while the activity is at least started, so navigation
            // and dialling aren't started from the background.
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { command ->
                    when (command) {
                        is BranchDetailsViewCommand.NavigateTo -> startActivity(command.route)
                        is BranchDetailsViewCommand.Search ->
                            startActivity(PropertySearchRoutes.createSearchRoute(command.resultsViewType, command.criteria))
                        is BranchDetailsViewCommand.Call -> callTelephoneNumber(command.telephoneNumber)
                        // The view model sends this on the first resume after a call, so the
                        // review prompt appears when the user returns from the dialler.
                        BranchDetailsViewCommand.TriggerInAppReview -> inAppReviewHandler.triggerInAppReview()
                        BranchDetailsViewCommand.Finish -> finish()
                    }
                }
        }

        // Replaces the default back handling: the activity closes only when the view model sends
        // Finish back.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun isRotationAllowedForPhones(): Boolean = false

    companion object {
        /**
         * The intent key read when the view model is built; createBranchDetailsRoute puts the id
         * under it.
         */
        const val BRANCH_ID_EXTRA = "branchId"
    }
}
