/*
 * Configures the pre-qualification step of the property lead form, with an exit toolbar, a
 * property header, visible country and employment fields and a "next" main action. When the form
 * is valid, it turns the form and enquiry info into stored agent-email state, stores the selected
 * employment answer if there is one, reports success to the tracker and asks the host to navigate
 * on. The nested Constructor holds the shared dependencies plus minimumIncome and leadType, and
 * builds one instance per enquiry through the LeadFormType.Factory contract.
 */
package com.cytezo.android.modules.email.ui.type

import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.prequal.domain.usecase.EmailAgentStateUseCase
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

class PreQualLeadForm(
    private val stateUseCase: EmailAgentStateUseCase,
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    private val mapper: PropertyEnquiryMapper,
    private val minimumIncome: String,
    private val leadType: String?,
    private val tracker: PropertyLeadTracker,
    private val triggerCommand: (PropertyLeadFormCommand) -> Unit,
    stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers
) : LeadFormType, DisposableCoroutineScope(dispatchers) {

    override val toolbar: LeadFormType.Toolbar =
        LeadFormType.Toolbar.Exit(title = stringResolver.resolve(R.string.enquiry_email_agent))

    override val progressBar: LeadFormType.ProgressBar = LeadFormType.ProgressBar.Hidden

    override val header: LeadFormType.Header = LeadFormType.Header.PropertyInfo

    override val isCountryFieldVisible = true

    override val mainActionText: String = stringResolver.resolve(R.string.next_item)

    override val isEmploymentStatusVisible = true

    /**
     * Both flags start false, and nothing in this class changes them, since their setters are
     * private.
     */
    override var showDisclaimer = false
        private set

    override var isMessageFieldVisible = false
        private set

    /**
     * The domain state, the data and the employment status are all written before tracking and
     * navigation, so the NavigateStandOut command is only triggered once every value has been
     * stored.
     */
    override suspend fun mainActionWhenFormIsValid(form: PropertyLeadForm.State) {
        val domain = mapper.toDomain(form, propertyEnquiryInfo)
        stateUseCase.setEmailAgentState(domain)
        stateUseCase.setData(
            id = propertyEnquiryInfo.id,
            branchId = propertyEnquiryInfo.branchID,
            branchName = propertyEnquiryInfo.agentName.orEmpty(),
            leadChannel = propertyEnquiryInfo.channel,
            minimumIncome = minimumIncome,
            price = propertyEnquiryInfo.price,
            address = propertyEnquiryInfo.address,
            propertyImageUrl = propertyEnquiryInfo.thumbnailUrl,
            agentBranchName = propertyEnquiryInfo.branchName,
            agentBranchLogoUrl = propertyEnquiryInfo.branchLogoUrl,
            leadType = leadType
        )
        // The employment status is stored only when an answer was selected. With no selection,
        // nothing is written for it.
        form.employmentStatus.selectedAnswer?.let {
            stateUseCase.setEmploymentStatus(it)
        }
        // All four arguments are passed as null.
        tracker.enquirySuccess(null, null, null, null)
        triggerCommand.invoke(PropertyLeadFormCommand.NavigateStandOut)
    }

    /**
     * Does nothing, so the given form state is left unchanged.
     */
    override fun initialState(form: PropertyLeadForm.State) {
    }

    class Constructor(
        private val stringResolver: StringResolver,
        private val dispatchers: CoroutineDispatchers,
        private val stateUseCase: EmailAgentStateUseCase,
        private val enquiryMapper: PropertyEnquiryMapper,
        private val minimumIncome: String,
        private val leadType: String?,
    ) : LeadFormType.Factory {

        /**
         * Combines the per-call enquiry info, tracker and command callback with the dependencies
         * stored in this Constructor. The instance uses enquiryMapper, not the mapper passed in
         * here.
         */
        override fun create(
            propertyEnquiryInfo: PropertyEnquiryInfo,
            tracker: PropertyLeadTracker,
            mapper: PropertyLeadFormUiMapper,
            triggerCommand: (PropertyLeadFormCommand) -> Unit,
            showRetrySnackbar: () -> Unit
        ): PreQualLeadForm {

            return PreQualLeadForm(
                stateUseCase = stateUseCase,
                propertyEnquiryInfo = propertyEnquiryInfo,
                mapper = enquiryMapper,
                minimumIncome = minimumIncome,
                leadType = leadType,
                tracker = tracker,
                triggerCommand = triggerCommand,
                stringResolver = stringResolver,
                dispatchers = dispatchers,
            )
        }

        /**
         * Creates a Constructor for a given minimum income and lead type, so those two values are
         * chosen at runtime.
         */
        interface Factory {
            fun create(
                minimumIncome: String,
                leadType: String?,
            ): Constructor
        }
    }
}
