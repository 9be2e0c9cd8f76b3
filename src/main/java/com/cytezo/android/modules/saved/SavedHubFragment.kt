/*
 * Shows the saved-properties hub as a Compose screen and turns the view model's commands into
 * Android actions. Commands are collected while the fragment is at least STARTED and passed to
 * invoke. invoke then starts activities or result launchers, shows the list modal, shares text, or
 * hands filter, sort and menu choices to the host activity through the listener interfaces.
 * Saved-property events are forwarded with a foreground flag. The back-press callback only takes
 * effect once a RegisterForBackPress command adds it. Resume and unhide both lead to registerView.
 */
package com.cytezo.android.modules.saved

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.saved.hub.compose.SavedHubScreen
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListMenuUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.android.utils.extensions.callTelephoneNumber
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.routes.account.CreateAccountLauncher
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.isInForeground
import com.cytezo.utility.share.ShareHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedHubFragment : Hilt_SavedHubFragment(), PropertyListModalFragment.Listener {

    @Inject
    lateinit var signInLauncher: SignInLauncher

    @Inject
    lateinit var createAccountLauncher: CreateAccountLauncher

    @Inject
    lateinit var shareHelper: ShareHelper

    private val viewModel: SavedHubViewModel by viewModels()

    @Inject
    lateinit var savedEventSub: SavedPropertyEventSubscribable

    /**
     * Result launchers must be registered while the fragment is being constructed, before it is
     * created, so this one is a property initializer.
     */
    private val navigation = registerForActivityResult(
        NavigationContract(),
    ) {
        // we don't need to process the result data
    }

    private val listActionActivity = registerForActivityResult(
        ListActionContract(),
    ) {
        // we don't need to process the result data
    }

    /**
     * The callback is created enabled but receives back presses only after the
     * RegisterForBackPress command adds it to the dispatcher; the view model decides what back
     * does.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle stops collecting below STARTED and restarts above it, so navigation,
        // dialogs and launches run only while the fragment is started.
        lifecycleScope.launch {
            viewModel.commands.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::invoke)
        }

        // Events are collected from CREATED, so saved-list changes still reach the view model
        // while the fragment is stopped; isInForeground lets it tell those cases apart.
        lifecycleScope.launch {
            savedEventSub.getEvents()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { event ->
                    viewModel.onSavedPropertyEvent(event, isInForeground)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    // Both launchers are composed inside the content so they exist within the
                    // composition, and either way of signing in ends in the same view model call.
                    signInLauncher.launcher(
                        onComplete = viewModel::onSuccessfulSignedIn,
                    )
                    createAccountLauncher.launcher(
                        onComplete = viewModel::onSuccessfulSignedIn,
                    )
                    SavedHubScreen(model = viewModel)
                }
            }
        }
    }

    fun registerView() {
        viewModel.registerView()
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden by a show/hide transaction still resumes, so registration is skipped
        // here; onHiddenChanged registers it once it is shown.
        if (!isHidden) registerView()
        viewModel.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Edge-to-edge support is applied again each time the fragment is shown, while the view
        // model hears about both hiding and showing.
        if (!hidden) enableEdgeToEdgeSupport(requireActivity())
        if (!hidden) registerView()
        viewModel.hiddenChanged(hidden)
    }

    /**
     * Called by the child PropertyListModalFragment; the list-action screen is launched through
     * the same launcher the NavigateToListAction command uses.
     */
    override fun onCreateList(input: ListActionContract.Input) {
        listActionActivity.launch(input)
    }

    /**
     * Every SavedHubViewCommand branch is handled here as a single when expression. Listener
     * branches use an as? cast, so if the host activity does not implement the interface, the
     * command does nothing.
     */
    internal operator fun invoke(command: SavedHubViewCommand) = when (command) {
        is SavedHubViewCommand.NavigateTo -> navigation.launch(command.input)
        is SavedHubViewCommand.OpenUrl -> startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(command.url)),
        )

        is SavedHubViewCommand.NavigateToSignIn -> {
            signInLauncher.launch(
                overrideTitle = getString(R.string.generic_sign_in),
            )
        }

        is SavedHubViewCommand.NavigateToCreateAccount -> {
            createAccountLauncher.launch()
        }

        // Remove and RegisterForBackPress let the view model switch back handling off and on.
        // Adding with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        SavedHubViewCommand.UnregisterForBackPress -> {
            onBackPressedCallback.remove()
        }

        SavedHubViewCommand.RegisterForBackPress -> {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                onBackPressedCallback,
            )
        }

        is SavedHubViewCommand.Filters -> (requireActivity() as? FiltersListener)?.onFilter(
            command.currentTransaction,
            command.currentChannel,
            command.currentLocation,
            command.error,
            command.onFiltersSelected,
        )

        is SavedHubViewCommand.Sort -> (requireActivity() as? SortListener)?.onSort(
            command.options,
            command.currentOption,
            command.error,
            command.onSortSelected,
        )

        is SavedHubViewCommand.NavigateToRoute -> requireActivity().startActivity(
            command.route,
        )

        is SavedHubViewCommand.MoreMenu -> (requireActivity() as? MoreMenuListener)?.onMoreMenuSelected(
            command.deleteListAvailable,
            command.renameListAvailable,
            command.onMenuItemSelected,
        )

        is SavedHubViewCommand.NavigateToCall -> requireActivity().callTelephoneNumber(
            command.telephoneNumber,
        )

        is SavedHubViewCommand.Share -> share(command.body)

        is SavedHubViewCommand.NavigateToListAction -> listActionActivity.launch(command.input)

        is SavedHubViewCommand.ShowPropertyListModal -> {
            // The modal is shown with the child fragment manager under a fixed tag, so it belongs
            // to this fragment.
            PropertyListModalFragment.newInstance(config = command.config).show(
                childFragmentManager,
                "PropertyListModalFragment",
            )
        }
    }

    private fun share(body: String) {
        shareHelper.share("", body)
    }

    fun openList(listId: String) {
        // The deeplink handler is told whether the hub is on screen right now: it must be both
        // visible and resumed.
        viewModel.handleListDeeplink(listId, isVisible && isResumed)
    }

    /**
     * The host activity implements this to show filter choices; the chosen transaction, channel
     * and location go back through onFiltersSelected.
     */
    interface FiltersListener {
        fun onFilter(
            currentTransaction: SavedPropertyTransactionUi,
            currentChannel: SavedPropertyChannelUi,
            currentLocation: SavedPropertyLocationUi,
            error: String?,
            onFiltersSelected: (SavedPropertyTransactionUi, SavedPropertyChannelUi, SavedPropertyLocationUi) -> Unit,
        )
    }

    /**
     * currentOption may be null when no sort is selected; the chosen option goes back through
     * onSortSelected.
     */
    interface SortListener {
        fun onSort(
            options: List<SortTypeUi>,
            currentOption: SortTypeUi?,
            error: String?,
            onSortSelected: (SortTypeUi) -> Unit,
        )
    }

    /**
     * The two flags say which menu entries the host may offer; the picked item goes back through
     * onMenuItemSelected.
     */
    interface MoreMenuListener {
        fun onMoreMenuSelected(
            deleteListAvailable: Boolean,
            renameListAvailable: Boolean,
            onMenuItemSelected: (PropertyListMenuUi) -> Unit,
        )
    }

    companion object {
        fun newInstance() = SavedHubFragment()
        const val TAG = "SavedHub"
    }
}
