/*
 * Hosts the shortlist's Compose screen and acts on the view model's commands. The view model is
 * built lazily from the arguments the activity passed. Commands are collected only while the view
 * is started, and saved-property events are forwarded to the loaded page for the whole view
 * lifetime. The fragment also opens the list-creation flow when the lists modal asks for it.
 */
package com.cytezo.android.modules.notification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.notification.ui.PropertyAlertShortlistScreen
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.routes.startActivity
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Shows the alert's properties through PropertyAlertShortlistScreen and carries out what the view
 * model asks: navigation, calls, closing. Saved-property events update the cards while the screen
 * lives; a snackbar for them shows only while it is in the foreground.
 */
@AndroidEntryPoint
class PropertyAlertShortlistFragment : Hilt_PropertyAlertShortlistFragment(), PropertyListModalFragment.Listener {

    @Inject
    lateinit var viewModelProvider: Provider<PropertyAlertShortlistViewModel.Factory>

    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    @Inject
    lateinit var savedEventSub: SavedPropertyEventSubscribable

    /**
     * Registered at construction, as the activity result API requires. The list action's result is
     * not used here.
     */
    private val listAction = registerForActivityResult(ListActionContract()) {}

    /**
     * Built on first use, while the fragment is attached to an activity.
     */
    private val inAppReviewHandler by lazy { inAppReviewHandlerFactory.create(requireActivity()) }

    private val viewModel: PropertyAlertShortlistViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Property ids are read first as a long array, then as a serialized list, and become empty
        // if neither is present. A missing source activity id reads as -1 and becomes null, and so
        // does any negative value.
        val args = requireArguments()
        // ViewModelProvider calls this factory only when no view model is stored yet. The
        // arguments are therefore read once, and the instance survives configuration changes.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get().create(
                savedSearchId = args.getLong(PropertyAlertShortlistActivity.EXTRA_SAVED_SEARCH_ID),
                propertyIds = args.getLongArray(PropertyAlertShortlistActivity.EXTRA_PROPERTY_IDS)?.toList()
                    ?: (args.getSerializable(PropertyAlertShortlistActivity.EXTRA_PROPERTY_IDS) as? List<Long>).orEmpty(),
                transactionType = args.getSerializable(PropertyAlertShortlistActivity.EXTRA_TRANSACTION_TYPE) as? TransactionType
                    ?: TransactionType.UNKNOWN,
                pushType = args.getString(PropertyAlertShortlistActivity.EXTRA_PUSH_TYPE),
                sourceActivityId = args.getLong(PropertyAlertShortlistActivity.EXTRA_SOURCE_ACTIVITY_ID, -1).takeIf { it >= 0 },
            ) as T
        })[PropertyAlertShortlistViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view, not the fragment, since the fragment can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { RmTheme { PropertyAlertShortlistScreen(viewModel) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // handle never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::handle)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the loaded page takes the event; while the state is still loading or shows no
            // connection, the event is dropped. The snackbar flag is true only in the RESUMED
            // state.
            savedEventSub.getEvents().collect { event ->
                val isInForeground = viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                (viewModel.state.value as? PropertyAlertShortlistUiModel)?.onSavedPropertyEvent(event, isInForeground)
            }
        }
    }

    private fun handle(command: PropertyAlertShortlistCommand) {
        // NavigateTo starts the route from the fragment's context. NavigateToCall opens the
        // dialler with the number filled in rather than placing the call.
        when (command) {
            is PropertyAlertShortlistCommand.NavigateTo -> requireContext().startActivity(command.route)
            is PropertyAlertShortlistCommand.NavigateToCall ->
                startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:${command.telNumber}")))
            is PropertyAlertShortlistCommand.ShowListsModal ->
                PropertyListModalFragment.newInstance(command.config).show(childFragmentManager, PropertyListModalFragment.TAG)
            is PropertyAlertShortlistCommand.NavigateToListAction -> listAction.launch(command.input)
            PropertyAlertShortlistCommand.Finish -> {
                // Leaving the shortlist is when the store review may be asked for.
                inAppReviewHandler.triggerInAppReview()
                requireActivity().finish()
            }
        }
    }

    /**
     * Listener callback from the lists modal that ShowListsModal shows. It goes through the same
     * launcher as NavigateToListAction.
     */
    override fun onCreateList(input: ListActionContract.Input) {
        listAction.launch(input)
    }

    companion object {
        fun newInstance(arguments: Bundle) = PropertyAlertShortlistFragment().apply { this.arguments = arguments }
    }
}
