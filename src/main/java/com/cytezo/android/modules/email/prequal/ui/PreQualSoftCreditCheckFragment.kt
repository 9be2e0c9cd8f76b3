/*
 * Connects the soft credit check screen to its view model inside a fragment. The view model is
 * built on first use from the injected provider and kept in the fragment's view model store.
 * onCreate collects its commands and turns them into navigation on the hosting activity or into a
 * date picker. onCreateView draws the Compose screen from its state and routes taps back, and
 * onResume reports the view as visible.
 */
package com.cytezo.android.modules.email.prequal.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckCommand
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.SoftCreditCheckScreen
import com.cytezo.android.modules.email.ui.asPreQualNavigater
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The soft credit check, the last step of a pre-qualified enquiry; it sends the enquiry.
 */
@AndroidEntryPoint
class PreQualSoftCreditCheckFragment : Hilt_PreQualSoftCreditCheckFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<PreQualSoftCreditCheckViewModel>

    /**
     * The provider is called only when the fragment's store has no view model of this type yet, so
     * a fragment recreated with the same store reuses the existing one. NONE skips locking, since
     * fragment lifecycle calls run on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { preQualViewModel { viewModelProvider.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectCommands(viewModel.commands) { command ->
            val navigater = requireActivity().asPreQualNavigater()
            // The picker opens on the date the command carries and sends the chosen date straight
            // back to the view model. As in Android's DatePickerDialog, the month is zero-based in
            // both directions.
            when (command) {
                PreQualSoftCreditCheckCommand.NavigateBack -> navigater?.navigateBack()
                PreQualSoftCreditCheckCommand.LogoutAndExit -> navigater?.notifyUserOfLogoutAndExit()
                is PreQualSoftCreditCheckCommand.OpenWebsite -> navigater?.openWebsite(command.url)
                is PreQualSoftCreditCheckCommand.Complete -> navigater?.completePreQualFlow(command.route)
                is PreQualSoftCreditCheckCommand.PickDateOfBirth ->
                    DatePickerDialog(
                        requireContext(),
                        { _, year, month, day -> viewModel.onDateOfBirthSelected(year, month, day) },
                        command.year,
                        command.monthOfYear,
                        command.dayOfMonth,
                    ).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    val state by viewModel.state.collectAsState()
                    SoftCreditCheckScreen(
                        state = state,
                        onBack = viewModel::onBackPressed,
                        onConsentToggled = viewModel::onConsentToggled,
                        onDateOfBirthClicked = viewModel::onDateOfBirthClicked,
                        onSend = viewModel::onSendClicked,
                        onLinkClicked = viewModel::onLinkClicked,
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.onViewVisible()
    }

    companion object {
        fun newInstance() = PreQualSoftCreditCheckFragment()
    }
}
