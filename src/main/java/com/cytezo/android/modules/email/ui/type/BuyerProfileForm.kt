/*
 * Describes the buyer-profile lead form step: a fixed screen setup that hides most optional
 * fields, and a main action that stores the entered form and property details in the shared
 * new-homes lead state before asking the host to navigate onward. The Factory holds the long-lived
 * dependencies, and each form instance gets the per-enquiry info and the command callback.
 */
package com.cytezo.android.modules.email.ui.type

import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper
import com.cytezo.routes.Route
import com.cytezo.utility.android.StringResolver

class BuyerProfileForm(
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    private val stateUseCase: NewHomesLeadStateUseCase,
    private val mapper: PropertyEnquiryMapper,
    private val stringResolver: StringResolver,
    private val triggerCommand: (PropertyLeadFormCommand) -> Unit
) : LeadFormType {
    override val showDisclaimer: Boolean = false
    override val isCountryFieldVisible: Boolean = false
    override val isMessageFieldVisible: Boolean = false
    override val isEmploymentStatusVisible: Boolean = false

    /**
     * The toolbar uses the Back style, and its title is resolved once, when the form is
     * constructed.
     */
    override val toolbar: LeadFormType.Toolbar = LeadFormType.Toolbar.Back(
        title = stringResolver.resolve(R.string.enquiry_email_developer)
    )

    override val progressBar: LeadFormType.ProgressBar = LeadFormType.ProgressBar.Hidden

    override val header: LeadFormType.Header = LeadFormType.Header.PropertyInfo

    override val mainActionText = stringResolver.resolve(R.string.next_item)

    /**
     * Runs only after the form is valid; both state writes are made before the navigation command
     * is sent, so the next screen is requested with the state already stored.
     */
    override suspend fun mainActionWhenFormIsValid(form: PropertyLeadForm.State) {
        val enquiryInfo = propertyEnquiryInfo
        // Turns the form plus the enquiry info into the domain value that is stored as the email
        // agent state.
        stateUseCase.setEmailAgentState(mapper.toDomain(form, enquiryInfo))
        with(stateUseCase) {
            setData(
                propertyId = enquiryInfo.id,
                branchId = enquiryInfo.branchID,
                agentName = enquiryInfo.agentName.orEmpty(),
                price = enquiryInfo.price,
                address = enquiryInfo.address,
                thumbnailUrl = enquiryInfo.thumbnailUrl,
                branchName = enquiryInfo.branchName,
                branchLogoUrl = enquiryInfo.branchLogoUrl
            )
        }
        // Builds a route command for BuyerProfileEnquiryActivity and passes it to the caller
        // through triggerCommand instead of navigating directly.
        Route.to(BuyerProfileEnquiryActivity::class.java).create()
            .let { command -> triggerCommand(PropertyLeadFormCommand.NavigateTo(command)) }
    }

    class Factory(
        private val stringResolver: StringResolver,
        private val enquiryMapper: PropertyEnquiryMapper,
        private val stateUseCase: NewHomesLeadStateUseCase
    ) : LeadFormType.Factory {
        /**
         * Combines the per-enquiry arguments with the resolver, mapper and state use case held by
         * the factory.
         */
        override fun create(
            propertyEnquiryInfo: PropertyEnquiryInfo,
            tracker: PropertyLeadTracker,
            mapper: PropertyLeadFormUiMapper,
            triggerCommand: (PropertyLeadFormCommand) -> Unit,
            showRetrySnackbar: () -> Unit
        ): LeadFormType = BuyerProfileForm(
            propertyEnquiryInfo = propertyEnquiryInfo,
            stringResolver = stringResolver,
            mapper = enquiryMapper,
            stateUseCase = stateUseCase,
            triggerCommand = triggerCommand
        )
    }
}
