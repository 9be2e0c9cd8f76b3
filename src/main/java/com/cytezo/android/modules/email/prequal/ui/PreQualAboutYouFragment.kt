/*
 * Shows the about-you step as a Compose screen and sends its events to a view model built lazily
 * from the injected provider. The view model's commands become calls on the host activity's
 * navigator: going back, clearing focus, moving to the credit check, logging out, opening a link,
 * and completing the flow with a route. onResume reports the screen as visible each time it
 * returns to the front.
 */
package com.cytezo.android.modules.email.prequal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouCommand
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.AboutYouScreen
import com.cytezo.android.modules.email.ui.asPreQualNavigater
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The "about you" step of a pre-qualified enquiry.
 */
@AndroidEntryPoint
class PreQualAboutYouFragment : Hilt_PreQualAboutYouFragment() {

    /**
     * Holds a Provider, so each get() may hand out a new view model. It is called only inside the
     * lazy block below.
     */
    @Inject
    lateinit var viewModelFactory: Provider<PreQualAboutYouViewModel>

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { preQualViewModel { viewModelFactory.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectCommands(viewModel.commands) { command ->
            val navigater = requireActivity().asPreQualNavigater()
            when (command) {
                PreQualAboutYouCommand.NavigateBack -> navigater?.navigateBack()
                // Uses the fragment's root view, which is null once the view has been destroyed.
                PreQualAboutYouCommand.ClearFocus -> view?.clearFocus()
                PreQualAboutYouCommand.NavigateToCreditCheck -> navigater?.navigateToCreditCheck()
                PreQualAboutYouCommand.LogoutAndExit -> navigater?.notifyUserOfLogoutAndExit()
                is PreQualAboutYouCommand.OpenWebsite -> navigater?.openWebsite(command.url)
                is PreQualAboutYouCommand.Complete -> navigater?.completePreQualFlow(command.route)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    val state by viewModel.state.collectAsState()
                    AboutYouScreen(
                        state = state,
                        message = viewModel.messageTextFieldValue,
                        onBack = viewModel::onBackPressed,
                        onMessageChanged = viewModel::messageChanged,
                        onMessageFocused = viewModel::messageFocused,
                        onMessageUnfocused = viewModel::messageUnfocused,
                        onNext = viewModel::onNextClicked,
                        onLinkClicked = viewModel::onLinkClicked,
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the visible event repeats after the user returns from a later
        // step.
        viewModel.onViewVisible()
    }

    companion object {
        fun newInstance() = PreQualAboutYouFragment()
    }
}
