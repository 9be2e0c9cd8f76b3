/*
 * Builds the lead flow from the PropertyEnquiryInfo in the fragment's arguments. The loader view
 * model decides the form type and may ask for sign-in first; its first non-null form type creates
 * the form view model. That view model is published into Compose state so the page appears, and
 * its commands are turned into navigation, toasts, links and snackbars. onCreate must register the
 * sign-in launcher before the fragment starts, and the page draws nothing until both the form view
 * model and its ui state exist.
 */
package com.cytezo.android.modules.email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.compose.LeadFormChoices
import com.cytezo.android.modules.email.ui.compose.LeadFormDetails
import com.cytezo.android.modules.email.ui.compose.PropertyLeadFormPage
import com.cytezo.android.modules.user.presentation.signin.SignInContract
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.theme.RmTheme
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * First screen of the property lead flow. It works out which form the property gets (signing the
 * user in first where that form needs it), then shows the form and carries out its commands.
 */
@AndroidEntryPoint
class PropertyLeadFormFragment : Hilt_PropertyLeadFormFragment() {

    @Inject
    lateinit var leadFormViewModelFactory: PropertyLeadFormViewModel.Factory

    @Inject
    lateinit var loaderViewModelFactory: LeadFormLoaderViewModel.Factory

    /**
     * Read once, on first use, on the main thread. It throws if the fragment has no arguments or
     * the key is missing.
     */
    private val propertyEnquiryInfo: PropertyEnquiryInfo by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable(PROPERTY_ENQUIRY_INFO))
    }

    private val loaderViewModel: LeadFormLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory runs only when the fragment's ViewModelStore has no loader yet, so after
        // recreation the existing loader comes back with the info it was first built with.
        viewModel { loaderViewModelFactory.create(propertyEnquiryInfo) }
    }

    /**
     * Null until the form type is known; the view model then lives as long as the fragment's
     * store, so it outlives view recreation.
     */
    private val leadFormViewModel = mutableStateOf<PropertyLeadFormViewModel?>(null)

    /**
     * Built on the first OpenUrl command, because it needs an attached activity.
     */
    private val customTabLauncher by lazy(LazyThreadSafetyMode.NONE) { CustomTabLauncher(requireActivity()) }

    /**
     * Assigned in onCreate because activity-result launchers have to be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var signIn: ActivityResultLauncher<SignInContract.Input>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sign-in result is passed straight to the loader, which decides what happens next.
        signIn = registerForActivityResult(SignInContract()) { signedIn -> loaderViewModel.finishedSigningIn(signedIn) }
        lifecycleScope.launch {
            // Collection stops below STARTED and begins again on each start, so sign-in and
            // finishing are launched only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loaderViewModel.commands.collect { command ->
                    when (command) {
                        LeadFormLoaderCommand.SignIn -> signIn.launch(SignInContract.Input(null, false))
                        LeadFormLoaderCommand.Finish -> requireActivity().finish()
                    }
                }
            }
        }
        // This waits for the first non-null form type and shows the form once. It is not tied to
        // STARTED, so it can finish before the screen is visible, and lifecycleScope cancels it on
        // destroy.
        lifecycleScope.launch {
            val formType = loaderViewModel.formType.filterNotNull().first()
            showForm(formType)
        }
        // Loading starts only on a first creation, not when the fragment is recreated with saved
        // state.
        if (savedInstanceState == null) loaderViewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    // Reading this Compose state makes the content recompose when showForm sets
                    // the view model; until then nothing is drawn.
                    val viewModel = leadFormViewModel.value ?: return@RmTheme
                    val state by viewModel.state.collectAsState()
                    val addressLookup by viewModel.addressLookup.collectAsState()
                    // With no ui state yet, the page stays empty even though the view model
                    // exists.
                    val ui = state.ui ?: return@RmTheme
                    // The typed name, contact and freestyle-address values are kept here as well
                    // as sent to the view model; the other fields go only to the view model. plain
                    // remember loses these values when the view is recreated.
                    val details = remember { mutableStateOf(LeadFormDetails()) }
                    PropertyLeadFormPage(
                        ui = ui,
                        fields = state.fields,
                        details = details.value,
                        countries = LeadFormChoices(viewModel.countries, { it.countryName }, viewModel::countrySelected),
                        addresses = LeadFormChoices(viewModel.addressOptions(addressLookup), { it.displayName }, viewModel::addressSelected),
                        propertyToSell = LeadFormChoices(viewModel.sellingOptions, viewModel::optionText, viewModel::propertyToSellSelected),
                        propertyToLet = LeadFormChoices(viewModel.lettingOptions, viewModel::optionText, viewModel::propertyToLetSelected),
                        employmentStatus = LeadFormChoices(viewModel.employmentOptions, viewModel::optionText, viewModel::employmentStatusSelected),
                        onFirstNameChange = { details.value = details.value.copy(firstName = it); viewModel.firstNameChanged(it) },
                        onLastNameChange = { details.value = details.value.copy(lastName = it); viewModel.lastNameChanged(it) },
                        onPhoneChange = { details.value = details.value.copy(phone = it); viewModel.phoneChanged(it) },
                        onEmailChange = { details.value = details.value.copy(email = it); viewModel.emailChanged(it) },
                        onPostcodeChange = viewModel::postcodeChanged,
                        onFreestyleAddressChange = { details.value = details.value.copy(freestyleAddress = it); viewModel.freestyleAddressChanged(it) },
                        onAddressInputChange = viewModel::addressInputChanged,
                        onMessageChange = viewModel::messageChanged,
                        onValuationChange = viewModel::propertyValuationChanged,
                        onEditDetails = viewModel::editDetails,
                        onMainAction = viewModel::mainActionClicked,
                    )
                }
            }
        }

    private fun showForm(formType: FormType) {
        // It returns the stored instance if one exists, so a recreated fragment gets the same form
        // view model and the formType passed here is ignored.
        val viewModel = viewModel { leadFormViewModelFactory.create(propertyEnquiryInfo, formType) }
        leadFormViewModel.value = viewModel
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each command goes to invoke below, only while the screen is at least STARTED.
                viewModel.commands.collect(::invoke)
            }
        }
    }

    /**
     * An operator so it can be passed as ::invoke; each command maps to exactly one platform
     * action.
     */
    private operator fun invoke(command: PropertyLeadFormCommand) {
        when (command) {
            is PropertyLeadFormCommand.NavigateTo -> requireContext().startActivity(command.route)
            is PropertyLeadFormCommand.Toast -> Toast.makeText(requireContext(), command.text, Toast.LENGTH_SHORT).show()
            is PropertyLeadFormCommand.OpenUrl -> customTabLauncher.launchUrl(command.url)
            // Retry sends again through whichever form view model is current when the action is
            // tapped.
            PropertyLeadFormCommand.ShowRetrySnackbar ->
                Snackbar.make(requireView(), R.string.email_lead_failed_to_send, Snackbar.LENGTH_LONG)
                    .setAction(R.string.retry) { leadFormViewModel.value?.mainActionClicked() }
                    .show()
            // If asPreQualNavigater returns null, the command does nothing.
            PropertyLeadFormCommand.NavigateStandOut -> requireActivity().asPreQualNavigater()?.navigateToStandOut()
            PropertyLeadFormCommand.Finish -> requireActivity().finish()
        }
    }

    /**
     * The key is T's class, so the loader and the form view model never collide. The factory
     * ignores modelClass and extras and calls create only when the store holds no T; the cast
     * holds because the key is T.
     */
    private inline fun <reified T : ViewModel> viewModel(crossinline create: () -> T): T =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V = create() as V
            },
        )[T::class.java]

    companion object {
        /**
         * Arguments key for the PropertyEnquiryInfo that propertyEnquiryInfo reads.
         */
        private const val PROPERTY_ENQUIRY_INFO = "PROPERTY_ENQUIRY_INFO"
    }
}
