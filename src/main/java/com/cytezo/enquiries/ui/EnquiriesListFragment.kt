/*
 * Hosts the enquiries list as a Compose screen inside a Hilt fragment and turns the view model's
 * one-off commands into activity launches, browser intents or modal requests on the host activity.
 * The view model is built lazily from an injected provider, so it must not be read before Hilt
 * injects the fragment. Commands are collected only while the fragment is started. Visibility is
 * reported to the view model on each resume while shown, and again with true when the fragment is
 * unhidden. A deeplink reaches the view model from the arguments at view creation, or later
 * through updateDeeplink.
 */
package com.cytezo.enquiries.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType
import com.cytezo.enquiries.presentation.EnquiriesListCommand
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.enquiries.presentation.EnquiriesListViewModel
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnquiriesListFragment : Hilt_EnquiriesListFragment() {

    /**
     * The factory ignores modelClass and extras and returns whatever the provider gives.
     * ViewModelProvider caches that instance in the fragment's ViewModelStore, so the provider is
     * asked once per store and the same model survives configuration changes. NONE skips locking,
     * so access is expected on the main thread only.
     */
    internal val viewModel: EnquiriesListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            // Builds the view model from the injected provider
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelProvider.get() as T
            },
        )[EnquiriesListViewModel::class.java]
    }

    @Inject
    internal lateinit var viewModelProvider: Provider<EnquiriesListViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts on
            // return, so commands are not handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The block finishes at once, so it fires once per resume. Hidden fragments skip
                // it, and the unhide path in onHiddenChanged reports true instead of false.
                if (!isHidden) viewModel.resumed(false)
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
                    EnquiriesScreen(
                        model = viewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends null when no arguments or key exist. This runs on every view creation, so a
        // recreated view sends the same deeplink again.
        viewModel.deeplinkUpdated(arguments?.getString(DEEPLINK_KEY))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing or hiding a fragment does not call onResume, so edge-to-edge is reapplied
            // here as well.
            setStatusBar()
            viewModel.resumed(true)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBar()
    }

    private fun setStatusBar() {
        requireActivity().enableEdgeToEdgeSupport()
    }

    /**
     * Lets the host deliver a new deeplink without recreating the fragment.
     */
    fun updateDeeplink(sentEnquiriesDeeplink: String) {
        viewModel.deeplinkUpdated(sentEnquiriesDeeplink)
    }

    /**
     * If the activity does not implement the matching listener, the safe cast yields null and the
     * modal command is dropped silently. Modal callbacks feed back into the view model as UI
     * events.
     */
    private operator fun invoke(command: EnquiriesListCommand) {
        when (command) {
            is EnquiriesListCommand.NavigateTo -> requireContext().startActivity(
                route = command.route,
            )

            is EnquiriesListCommand.OpenUrl -> requireContext().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(command.url)),
            )

            is EnquiriesListCommand.ShowCelebrationModal -> (activity as? CelebrationListener)?.showCelebrationModal(
                type = command.type,
                images = command.images,
                address = command.address,
                onExploreResourcesClick = { viewModel.onUiEvent(command.exploreResourcesClicked) },
                onShareClick = { viewModel.onUiEvent(command.shareClicked) },
                onCreateChecklist = { message, actionText, route ->
                    viewModel.onUiEvent(
                        EnquiriesListUiEvent.ChecklistCreated(
                            message = message,
                            actionText = actionText,
                            route = route,
                        ),
                    )
                },
            )

            EnquiriesListCommand.ShowSavedPropertiesModal ->
                (activity as? EnquiriesSavedPropertiesModalListener)?.showEnquiriesSavedPropertiesModal()
        }
    }

    /**
     * The host activity implements this. The three onCreateChecklist values are forwarded by
     * position as message, actionText and route of ChecklistCreated.
     */
    interface CelebrationListener {
        fun showCelebrationModal(
            type: EnquiriesCelebrationModalType,
            images: List<String>,
            address: String,
            onExploreResourcesClick: () -> Unit,
            onShareClick: () -> Unit,
            onCreateChecklist: (title: String, propertyId: String, route: Route) -> Unit,
        )
    }

    fun interface EnquiriesSavedPropertiesModalListener {
        fun showEnquiriesSavedPropertiesModal()
    }

    companion object {

        private const val DEEPLINK_KEY = "Deeplink"

        /**
         * A null deeplink is stored as null and read back as null in onViewCreated.
         */
        fun newInstance(deeplink: String?) = EnquiriesListFragment().apply {
            arguments = Bundle().apply {
                putString(DEEPLINK_KEY, deeplink)
            }
        }
    }
}
