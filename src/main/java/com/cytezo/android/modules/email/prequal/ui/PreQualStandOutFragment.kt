/*
 * Connects the stand-out screen to its view model inside a fragment. The view model is built on
 * first use from the injected provider and kept in the fragment's store. onCreate maps its two
 * commands to back or forward navigation on the hosting activity, onCreateView draws the Compose
 * screen from its state, and onResume reports the view as visible.
 */
package com.cytezo.android.modules.email.prequal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutCommand
import com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.StandOutScreen
import com.cytezo.android.modules.email.ui.asPreQualNavigater
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The stand-out step, shown after the pre-qualified lead form.
 */
@AndroidEntryPoint
class PreQualStandOutFragment : Hilt_PreQualStandOutFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<PreQualStandOutViewModel>

    /**
     * The provider runs only if the store has no view model of this type, so a fragment recreated
     * with the same store keeps the view model and its state.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { preQualViewModel { viewModelProvider.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectCommands(viewModel.commands) { command ->
            val navigater = requireActivity().asPreQualNavigater()
            when (command) {
                PreQualStandOutCommand.NavigateBack -> navigater?.navigateBack()
                PreQualStandOutCommand.NavigateToAboutTheMove -> navigater?.navigateToAboutMove()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    // collectAsState recomposes the screen on each new state value.
                    val state by viewModel.state.collectAsState()
                    StandOutScreen(state = state, onBack = viewModel::onBackPressed, onContinue = viewModel::onContinueClicked)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.onViewVisible()
    }

    companion object {
        fun newInstance() = PreQualStandOutFragment()
    }
}
