/*
 * Shows the about-the-move step as a Compose screen and routes its events to a view model. That
 * view model's commands become calls on the host activity's navigator. The view model is built
 * lazily from the injected provider through preQualViewModel, so the first access, in onCreate,
 * comes after injection in onAttach. onCreate starts collecting commands, and onCreateView binds
 * the state and the screen callbacks to view-model methods. onResume reports the screen as
 * visible.
 */
package com.cytezo.android.modules.email.prequal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveCommand
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.AboutTheMoveActions
import com.cytezo.android.modules.email.prequal.ui.compose.AboutTheMoveScreen
import com.cytezo.android.modules.email.ui.asPreQualNavigater
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The "about the move" step of a pre-qualified enquiry.
 */
@AndroidEntryPoint
class PreQualAboutTheMoveFragment : Hilt_PreQualAboutTheMoveFragment() {

    /**
     * Injected as a Provider, not a view model, so injection creates no instance. get() runs only
     * inside the lazy block.
     */
    @Inject
    internal lateinit var viewModelProvider: Provider<PreQualAboutTheMoveViewModel>

    /**
     * NONE skips synchronization. That holds as long as the first read happens on the main thread,
     * as it does in onCreate and in the Compose content.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { preQualViewModel { viewModelProvider.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectCommands(viewModel.commands) { command ->
            when (command) {
                // asPreQualNavigater can return null. In that case the safe calls drop the
                // navigation command without error.
                PreQualAboutTheMoveCommand.NavigateBack -> requireActivity().asPreQualNavigater()?.navigateBack()
                // view is null before the view is created and after it is destroyed, so a
                // ClearFocus arriving then does nothing.
                PreQualAboutTheMoveCommand.ClearFocus -> view?.clearFocus()
                PreQualAboutTheMoveCommand.NavigateToPreQualAboutYou -> requireActivity().asPreQualNavigater()?.navigateToAboutYou()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    // collectAsState recomposes the screen each time the state flow emits a new
                    // value.
                    val state by viewModel.state.collectAsState()
                    AboutTheMoveScreen(
                        state = state,
                        petsMessage = viewModel.petsMessageTextFieldValue,
                        actions = AboutTheMoveActions(
                            onBack = viewModel::onBackPressed,
                            onMoveInDateClicked = viewModel::onMoveInDateClicked,
                            onLengthOfTenancyClicked = viewModel::onLengthOfTenancyClicked,
                            onMoveInWithClicked = viewModel::onMoveInWithClicked,
                            onAdultCountChanged = viewModel::adultCountChanged,
                            onChildrenCountChanged = viewModel::childrenCountChanged,
                            onPetsMessageChanged = viewModel::petsMessageChanged,
                            onPetsMessageFocused = viewModel::petsMessageFocused,
                            onPetsMessageUnfocused = viewModel::petsMessageUnfocused,
                            onModalDismissed = viewModel::onModalDismissed,
                            onIncludeHousematesToggled = viewModel::onIncludeHousematesToggled,
                            onHouseholdAvatarGroupClicked = viewModel::onHouseholdAvatarGroupClicked,
                            onHouseholdInviteSheetDismissed = viewModel::onHouseholdInviteSheetDismissed,
                            onNext = viewModel::onNextClicked,
                        ),
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the visible event is reported again each time the user comes
        // back to this step from a later one.
        viewModel.onViewVisible()
    }

    companion object {
        /**
         * Takes no arguments, so every instance starts from the same empty state and depends only
         * on injection and its view model.
         */
        fun newInstance() = PreQualAboutTheMoveFragment()
    }
}
