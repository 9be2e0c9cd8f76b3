/*
 * Describes the enhanced new-homes lead form: a screen setup that shows the country field but
 * hides the disclaimer, message and employment status fields. Its main action stores the form and
 * property details in the new-homes lead state, then requests navigation to
 * NewHomesEnquiryActivity. The form is also a DisposableCoroutineScope built from the dispatchers
 * its Factory injects. The Factory joins its stored dependencies with the per-enquiry info and the
 * command callback.
 */
package com.cytezo.android.modules.email.ui.type

import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper
import com.cytezo.routes.Route
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

/**
 * The dispatchers parameter is not kept as a field; it is only passed to the
 * DisposableCoroutineScope constructor.
 */
class EnhancedNewHomesForm(
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    private val stateUseCase: NewHomesLeadStateUseCase,
    private val mapper: PropertyEnquiryMapper,
    private val stringRes: StringResolver,
    private val triggerCommand: (PropertyLeadFormCommand) -> Unit,
    dispatchers: CoroutineDispatchers
) : LeadFormType, DisposableCoroutineScope(dispatchers) {
    override val showDisclaimer: Boolean = false
    override val isCountryFieldVisible: Boolean = true
    override val isMessageFieldVisible: Boolean = false
    override val isEmploymentStatusVisible: Boolean = false

    /**
     * This form uses the Exit toolbar style, not the Back style used by BuyerProfileForm; the
     * title is resolved once, at construction.
     */
    override val toolbar: LeadFormType.Toolbar = LeadFormType.Toolbar.Exit(
        title = stringRes.resolve(R.string.enquiry_email_developer)
    )

    override val progressBar: LeadFormType.ProgressBar = LeadFormType.ProgressBar.Hidden

    override val header: LeadFormType.Header = LeadFormType.Header.PropertyInfo

    override val mainActionText = stringRes.resolve(R.string.next_item)

    /**
     * Keeps the same order as the buyer-profile step: the agent state and property data are
     * written first, and the navigation command is sent after.
     */
    override suspend fun mainActionWhenFormIsValid(form: PropertyLeadForm.State) {
        val enquiryInfo = propertyEnquiryInfo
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
        // Navigation goes through triggerCommand as a NavigateTo command that wraps the route to
        // NewHomesEnquiryActivity.
        Route.to(NewHomesEnquiryActivity::class.java).create()
            .let { command -> triggerCommand(PropertyLeadFormCommand.NavigateTo(command)) }
    }

    class Factory(
        private val stringResolver: StringResolver,
        private val dispatchers: CoroutineDispatchers,
        private val stateUseCase: NewHomesLeadStateUseCase,
        private val enquiryMapper: PropertyEnquiryMapper
    ) : LeadFormType.Factory {
        /**
         * The return type is the concrete EnhancedNewHomesForm, not LeadFormType, so direct
         * callers also get the coroutine-scope type.
         */
        override fun create(
            propertyEnquiryInfo: PropertyEnquiryInfo,
            tracker: PropertyLeadTracker,
            mapper: PropertyLeadFormUiMapper,
            triggerCommand: (PropertyLeadFormCommand) -> Unit,
            showRetrySnackbar: () -> Unit
        ): EnhancedNewHomesForm = EnhancedNewHomesForm(
            propertyEnquiryInfo = propertyEnquiryInfo,
            mapper = enquiryMapper,
            stateUseCase = stateUseCase,
            stringRes = stringResolver,
            triggerCommand = triggerCommand,
            dispatchers = dispatchers
        )
    }
}
