/*
 * Hosts the account page in a ComposeView and connects it to AccountPageViewModel in both
 * directions. The view model's state and snackbar flows drive AccountPageScreen, which turns user
 * events into view-model calls through AccountPageActions. One-off commands come back through the
 * commands flow; the fragment collects them while started and turns them into navigation, URL
 * opening, consent, scrolling or finishing the activity. The view model is built lazily from the
 * injected Provider, so nothing may read viewModel before injection on attach. Resume, unhide and
 * activity results are each passed on to the view model.
 */
package com.cytezo.android.modules.myrightmove.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewCommand
import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel
import com.cytezo.android.modules.myrightmove.view.compose.AccountPageActions
import com.cytezo.android.modules.myrightmove.view.compose.AccountPageContent
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper
import com.cytezo.routes.intentFor
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The main screen's Account tab.
 */
@AndroidEntryPoint
class AccountPageFragment : Hilt_AccountPageFragment() {

    companion object {
        fun newInstance() = AccountPageFragment()
    }

    /**
     * Held as a Provider so the view model is built on demand inside the factory below, not at
     * injection time, leaving ViewModelProvider to keep one instance across configuration changes.
     */
    @Inject
    internal lateinit var viewModelProvider: Provider<AccountPageViewModel>

    /**
     * Used only for the OpenConsent command.
     */
    @Inject
    internal lateinit var dataConsentPreferenceCenterHelper: DataConsentPreferenceCenterHelper

    /**
     * The provider is called only when the fragment's ViewModelStore holds no instance yet.
     */
    internal val viewModel: AccountPageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Passing this fragment as owner scopes the instance to the fragment's ViewModelStore. The
        // factory ignores modelClass and extras, so it can only serve AccountPageViewModel.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The unchecked cast holds because the only class asked for through this factory
                // is AccountPageViewModel::class.java, just below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelProvider.get() as T
            },
        )[AccountPageViewModel::class.java]
    }

    /**
     * Kept on the fragment rather than remembered in composition. ScrollToTop, handled outside
     * composition, can then scroll the same list the screen shows, and the scroll position
     * outlives each new ComposeView.
     */
    private val listState = LazyListState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle runs the collector only between start and stop and restarts it on the
        // next start, so commands are handled only while the fragment is started. This is also the
        // first read of viewModel, safely after onAttach has injected the provider.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    /**
     * Each call builds a fresh ComposeView; the view model and listState outlive it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    AccountPageScreen(viewModel = viewModel, listState = listState)
                }
            }
        }

    /**
     * A hidden tab is still resumed with its host, so only a visible one reports its resume;
     * showing the tab again counts as one.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) viewModel.onResumed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.onResumed()
    }

    @Deprecated("Results of the screens this tab starts for a result come back here.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only the code pair is forwarded; the data Intent is not passed on.
        viewModel.onActivityResult(requestCode, resultCode)
    }

    /**
     * Runs inside the collector, so a suspending branch such as scrollToItem holds back the next
     * command until it finishes.
     */
    private suspend operator fun invoke(command: AccountPageViewCommand) {
        when (command) {
            is AccountPageViewCommand.NavigateTo -> {
                val requestCode = command.requestCode
                // A null requestCode means no result is wanted. Otherwise the route becomes an
                // Intent, and its result returns through onActivityResult with the same code.
                if (requestCode == null) {
                    requireContext().startActivity(command.route)
                } else {
                    @Suppress("DEPRECATION")
                    startActivityForResult(requireContext().intentFor(command.route), requestCode)
                }
            }
            is AccountPageViewCommand.OpenUrl ->
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            is AccountPageViewCommand.OpenUrlInCustomTab -> CustomTabLauncher(requireContext()).launchUrl(command.url)
            AccountPageViewCommand.OpenConsent -> dataConsentPreferenceCenterHelper.showPreferenceCenter(requireActivity())
            // Jumps to the first row without animation and suspends until the jump is applied.
            AccountPageViewCommand.ScrollToTop -> listState.scrollToItem(0)
            // Finishes the whole hosting activity, not only this tab.
            AccountPageViewCommand.Finish -> requireActivity().finish()
        }
    }
}

/**
 * collectAsState without an initial value needs StateFlows, so both flows start from their current
 * values, and each new value recomposes the content.
 */
@Composable
fun AccountPageScreen(viewModel: AccountPageViewModel, listState: LazyListState) {
    val state by viewModel.state.collectAsState()
    val snackbar by viewModel.snackbar.collectAsState()
    // Keyed on the view model, so children get the same lambdas on every recomposition, not fresh
    // ones.
    val actions = remember(viewModel) {
        AccountPageActions(
            onSignInClicked = viewModel::onSignInClicked,
            onRegisterClicked = viewModel::onRegisterClicked,
            onSearchGoalWidgetClicked = viewModel::onSearchGoalWidgetClicked,
            onMenuItemClicked = viewModel::onMenuActionClicked,
            onSignOutClicked = viewModel::onSignOutClicked,
            onSignOutConfirmed = viewModel::onSignOutConfirmed,
            onDialogDismissed = viewModel::onDialogDismissed,
            onSnackbarDismissed = viewModel::onSnackbarDismissed,
        )
    }
    AccountPageContent(state = state, snackbar = snackbar, listState = listState, actions = actions)
}
