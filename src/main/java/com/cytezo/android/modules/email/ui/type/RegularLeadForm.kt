/*
 * Configures the standard email-enquiry variant of the property lead form and sends the enquiry.
 * Fixed UI settings are exposed as properties. When the form is valid, the form state and the
 * assisted PropertyEnquiryInfo are mapped to a domain enquiry and sent. On success the result is
 * tracked, then the host is told to navigate or show a toast, and then to finish. On failure the
 * result is tracked and a retry snackbar is requested. The host receives every outcome only
 * through the triggerCommand and showRetrySnackbar callbacks.
 */
package com.cytezo.android.modules.email.ui.type

import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.R.string
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.domain.usecase.SendPropertyEnquiryUseCase
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationType
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.result.onError
import com.cytezo.domain.result.onSuccess
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.validator.entity.Location
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RegularLeadForm @AssistedInject constructor(
    private val propertyEnquiryMapper: PropertyEnquiryMapper,
    private val sendPropertyEnquiryUseCase: SendPropertyEnquiryUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
    @Assisted private val propertyEnquiryInfo: PropertyEnquiryInfo,
    @Assisted private val tracker: PropertyLeadTracker,
    @Assisted private val mapper: PropertyLeadFormUiMapper,
    @Assisted private val triggerCommand: (PropertyLeadFormCommand) -> Unit,
    @Assisted private val showRetrySnackbar: () -> Unit,
) : LeadFormType, DisposableCoroutineScope(dispatchers) {

    override val toolbar = LeadFormType.Toolbar.Exit(
        title = stringResolver.resolve(string.enquiry_email_agent),
    )

    override val progressBar = LeadFormType.ProgressBar.Hidden

    override val header = LeadFormType.Header.PropertyInfo

    override val mainActionText = stringResolver.resolve(string.enquiry_send_button_text)

    /**
     * No code in this class assigns it, so it stays false for this form type.
     */
    override var isEmploymentStatusVisible: Boolean = false
        private set

    override val isMessageFieldVisible = true

    override val showDisclaimer = true

    override val isCountryFieldVisible = true

    /**
     * Lazy, so remote config is read only on the first successful send and the value is then
     * reused for the life of this instance.
     */
    private val isLeadConfirmationEnabled: Boolean by lazy {
        remoteConfigUseCase.getConfig(RemoteConfig.LeadConfirmation::class.java).enabled
    }

    /**
     * Only delegates to the interface default and adds no extra setup.
     */
    override fun initialState(state: PropertyLeadForm.State) {
        super.initialState(state)
    }

    /**
     * Suspends until sendPropertyEnquiry returns, then runs either the onSuccess block or the
     * onError block.
     */
    override suspend fun mainActionWhenFormIsValid(form: PropertyLeadForm.State) {
        sendPropertyEnquiryUseCase
            .sendPropertyEnquiry(
                propertyEnquiryMapper.toDomain(
                    formState = form,
                    propertyEnquiryInfo = propertyEnquiryInfo
                )
            )
            .onSuccess {
                // Tracking is handed to background, so the commands below are issued without
                // waiting for the tracker.
                background {
                    tracker.enquirySuccess(
                        propertyToSell = form.propertyToSell.selectedAnswer?.let(mapper::toUiString),
                        propertyToLet = form.propertyToLet.selectedAnswer?.let(mapper::toUiString),
                        propertyValued = form.propertyValued,
                        cuid = it.consumerUuid
                    )
                }
                // Resale channels map to RESALE_EMAIL_LEAD and all others to LETTING_EMAIL_LEAD.
                // Both navigation branches below use this value.
                val pathToConsent = if (propertyEnquiryInfo.channel.isResale) {
                    PathToConsent.RESALE_EMAIL_LEAD
                } else {
                    PathToConsent.LETTING_EMAIL_LEAD
                }

                // When confirmation is enabled, the confirmation screen always opens and receives
                // showMarketingConsent. When it is disabled, the marketing screen opens if consent
                // should be shown, and otherwise a toast appears.
                if (isLeadConfirmationEnabled) {
                    val leadConfirmationType =
                        if (propertyEnquiryInfo.channel.isResale) {
                            LeadConfirmationType.BUYING
                        } else {
                            LeadConfirmationType.LETTINGS
                        }
                    // The postcode is set only when form.location is Location.UK and is null for
                    // any other location. The cuid and enquiryUuid come from the send response.
                    triggerCommand(
                        PropertyLeadFormCommand.NavigateTo(
                            LeadConfirmationActivity.createRoute(
                                params = LeadConfirmationParams(
                                    firstName = form.firstName,
                                    lastName = form.lastName,
                                    agentName = propertyEnquiryInfo.agentName,
                                    propertyId = propertyEnquiryInfo.id,
                                    postcode = (form.location as? Location.UK)?.postcode,
                                    branchId = propertyEnquiryInfo.branchID,
                                    cuid = it.consumerUuid,
                                    formFlow = tracker.formflowValue,
                                    leadConfirmationType = leadConfirmationType,
                                    showMarketingConsent = it.showMarketingConsent,
                                    pathToConsent = pathToConsent,
                                    enquiryUuid = it.enquiryUuid
                                )
                            )
                        )
                    )
                } else {
                    // Decided by the server response's showMarketingConsent flag.
                    if (it.showMarketingConsent) {
                        triggerCommand(
                            PropertyLeadFormCommand.NavigateTo(
                                MarketingCommunicationsActivity.createRoute(
                                    pathToConsent = pathToConsent,
                                )
                            )
                        )
                    } else {
                        // No screen follows, so the toast is the only confirmation shown before
                        // the form closes.
                        triggerCommand(
                            PropertyLeadFormCommand.Toast(mapper.emailSent())
                        )
                    }
                }
                // Finish is sent after whichever command above was sent, so the form closes in all
                // three success cases.
                triggerCommand(PropertyLeadFormCommand.Finish)
            }
            .onError {
                background {
                    // The failure event has no cuid because no successful response exists to
                    // supply one.
                    tracker.enquiryServerFailure(
                        propertyToSell = form.propertyToSell.selectedAnswer?.let(mapper::toUiString),
                        propertyToLet = form.propertyToLet.selectedAnswer?.let(mapper::toUiString),
                        propertyValued = form.propertyValued,
                    )
                }
                // Finish is not sent on failure, so the form stays open with its entered data for
                // another attempt.
                showRetrySnackbar()
            }
    }

    /**
     * Dagger generates the implementation. Each screen passes its own enquiry info, tracker,
     * mapper and callbacks to obtain a RegularLeadForm.
     */
    @AssistedFactory
    interface Factory : LeadFormType.Factory {

        override fun create(
            propertyEnquiryInfo: PropertyEnquiryInfo,
            tracker: PropertyLeadTracker,
            mapper: PropertyLeadFormUiMapper,
            triggerCommand: (PropertyLeadFormCommand) -> Unit,
            showRetrySnackbar: () -> Unit,
        ): RegularLeadForm
    }
}
