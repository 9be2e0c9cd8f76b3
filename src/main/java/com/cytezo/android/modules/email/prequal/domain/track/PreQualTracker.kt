/*
 * Sends analytics events for the lettings pre-qualification enquiry screens. One tracker is
 * created per screen through the assisted factory. Each public handler wraps its work in
 * background, builds a TrackingEvent tagged with the screen name, the lettings channel, the form
 * stage and a shared set of property, branch and flow extras, and passes it to the tracking use
 * case. Submit handlers branch on isApiAction: enquiry-sending screens emit contact-agent attempt,
 * success and failure events plus a marketing lead on success, while other screens emit
 * form-continue events. The first dropdown, radio or checkbox interaction also emits a one-time
 * form-start event.
 */
package com.cytezo.android.modules.email.prequal.domain.track

import com.cytezo.android.modules.email.domain.track.PropertyEnquiryContent
import com.cytezo.android.modules.email.prequal.domain.CreditHistory
import com.cytezo.android.modules.email.prequal.domain.usecase.PreQualAnalyticsUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.CUID
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormField
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormNameSnakecase
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The screen given at creation fixes screenName and pageNumber for every event this instance
 * sends. Most handlers wrap their work in background, and the suspend helpers further down run
 * only inside those blocks.
 */
class PreQualTracker @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    private val stateUseCase: PreQualAnalyticsUseCase,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    @Assisted private val screen: PreQualScreen,
    private val marketingTracking: MarketingTrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers), PreQualAboutYouTracker, PreQualAboutTheMoveTracker, PreQualCreditCheckTracker {

    /**
     * Dagger supplies every constructor dependency except the screen, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(screen: PreQualScreen): PreQualTracker
    }

    /**
     * Cleared by the first trackStarted call and never set back, so FormStart is sent at most once
     * per tracker instance. Only later screens, which get their own tracker, can send it again.
     */
    private var shouldTrackFirstInteraction = true

    /**
     * The getter rebuilds the stage from screen.pageNumber on each access rather than caching it.
     */
    private val formStage get() = FormStage(screen.pageNumber)
    /**
     * Computed on first use, so propertyID and branchID are read from stateUseCase once and later
     * changes are not seen. Every event appends this set with `+ extras`; because it is a set, a
     * property equal to one already present collapses into it.
     */
    private val extras by lazy { setOf<AnalyticsProperty>(PropertyId(stateUseCase.propertyID), BranchId(stateUseCase.branchID), formFlow()) }

    // True when submitting this screen sends the enquiry rather than moving on to the next step
    private fun isApiAction() =
        (screen.screenName == ScreenName.PreQualAboutYou && !stateUseCase.isCreditCheckShowing) ||
            screen.screenName == ScreenName.PreQualCreditCheck

    /**
     * The same flow value is also added to every event through extras.
     */
    override fun formFlow() = FormFlow.enhancedLeads

    /**
     * Screen views carry only the shared extras, with no form stage or gesture.
     */
    override fun registerView() = background {
        val event = TrackingEvent.ScreenView(
            screenName = screen.screenName,
            channel = ScreenChannel.LETTINGS,
            extras = extras,
        )
        useCase(event)
    }

    // User Interaction Events
    override fun moveInDateSelected() = trackDropdown("moveby")
    override fun lengthOfTenancySelected() = trackDropdown("length of tenancy")
    override fun movingInWithSelected() = trackDropdown("movewith")
    /**
     * Boolean answers become "yes" or "no" labels. The field name also becomes the FormStart field
     * if this is the first tracked interaction.
     */
    override fun smokersInPropertySelected(selected: Boolean) = trackRadioButtonEvent("smokers living in property", selected.toLabel())
    override fun petsInPropertySelected(selected: Boolean) = trackRadioButtonEvent("pets living in property", selected.toLabel())
    override fun firstTimeRentingInUkSelected(selected: Boolean) = trackRadioButtonEvent("first time renting in UK", selected.toLabel())
    /**
     * An attempt has no cuid, so the null passed here drops CUID from the event through
     * setOfNotNull.
     */
    override fun submitAttempt() = background {
        if (isApiAction()) {
            trackEnquirySubmissionEvent(
                EventType.ContactAgentAttempt,
                FormValidation.attempt,
                null,
            )
        } else {
            trackContinueEvent(FormInputStatus.attempt)
        }
    }

    /**
     * Errors are joined into one comma-separated code, so {"a", "b"} is sent as "a,b" in the set's
     * iteration order. Both branches carry that code.
     */
    override fun submitFailure(errors: Set<String>) = background {
        val errorCodesString = errors.joinToString(",")
        if (isApiAction()) {
            trackEnquiryFailureEvent(errorCodesString)
        } else {
            trackContinueEvent(FormInputStatus.failure, errorCodesString)
        }
    }
    /**
     * On enquiry-sending screens the marketing lead for a rental goes out before the analytics
     * success event, which carries the cuid. On other screens the cuid is not used.
     */
    override fun submitSuccess(cuid: String) = background {
        if (isApiAction()) {
            marketingTracking.track(MarketingEvent.PropertyLead(TransactionType.RENT))
            trackEnquirySubmissionEvent(
                EventType.ContactAgentSuccess,
                FormValidation.success,
                cuid,
            )
        } else {
            trackContinueEvent(FormInputStatus.success)
        }
    }
    /**
     * The back button is reported as navigation in the header module, with the literal "previous"
     * as its link URL.
     */
    override fun back() = background {
        trackNavigation(
            EventType.ClickButton,
            LinkText.previous,
            "previous",
            PropertyEnquiryContent.Header.tag,
        )
    }
    override fun requiredIncomeToggled(selected: Boolean) = trackRadioButtonEvent("sufficient annual income", selected.toLabel())
    override fun adverseHistorySelected(selected: CreditHistory) = trackRadioButtonEvent("adverse credit history", selected.toLabel())
    override fun guarantorToggled(selected: Boolean) = trackRadioButtonEvent("guarantor", selected.toLabel())
    /**
     * Unlike the radio handlers, this reports checked or unchecked as the input status and uses
     * "credit check" as both field and label. It may also be the interaction that sends FormStart.
     */
    override fun dateOfBirthToggled(checked: Boolean) = background {
        trackStarted("credit check")
        trackCheckbox("credit check", "credit check", checked.toCheckedOrUnchecked())
    }
    override fun dateOfBirthSelected() = trackDropdown("date of birth")
    /**
     * Only these two exact URL strings produce events, both in the footer module. Any other
     * string, including one of these with extra query parameters, sends nothing.
     */
    override fun navigateToLink(url: String) = background {
        when (url) {
            "https://www.listings.example/apps/terms-of-use.html" -> {
                trackNavigation(EventType.ClickInTextLink, LinkText.termsOfUse, url, PropertyEnquiryContent.Footer.tag)
            }
            "https://www.listings.example/this-site/privacy-policy.html" -> {
                trackNavigation(EventType.ClickInTextLink, LinkText.privacyPolicy, url, PropertyEnquiryContent.Footer.tag)
            }
        }
    }

    /**
     * The link URL field holds the communication preferences screen tag instead of a web address.
     */
    override fun navigateToConsentOptions() = background {
        trackNavigation(EventType.ClickButton, LinkText("consent options"), ScreenName.ContactAgentRentCommunicationPreferences.tag, PropertyEnquiryContent.ActionPanel.tag)
    }

    /**
     * Runs outside background and returns whatever the decorator builds for the link with the
     * footer module tag.
     */
    override fun decorateFooterUrl(link: String) = webAnalyticsURLDecorator.appendQueryParams(link, PropertyEnquiryContent.Footer.tag)

    /**
     * Sends the same event as the privacy-policy branch of navigateToLink without the caller
     * passing a URL.
     */
    override fun privacyPolicyClicked() = background {
        trackNavigation(EventType.ClickInTextLink, LinkText.privacyPolicy, "https://www.listings.example/this-site/privacy-policy.html", PropertyEnquiryContent.Footer.tag)
    }

    /**
     * No background wrapper is needed here because trackMovingInWithStepperChange launches its
     * own.
     */
    override fun adultCountChanged(isIncrement: Boolean) {
        trackMovingInWithStepperChange("adults", isIncrement)
    }

    override fun childrenCountChanged(isIncrement: Boolean) {
        trackMovingInWithStepperChange("children", isIncrement)
    }

    /**
     * Focus sends an input attempt. Unfocus sends an error or a success, depending on whether
     * validationError is null.
     */
    override fun petsMessageFocused() = trackMessageAttempt("pets")
    override fun petsMessageUnfocused(validationError: String?) = trackMessageResult("pets", validationError)
    override fun messageFocused() = trackMessageAttempt("message")
    override fun messageUnfocused(validationError: String?) = trackMessageResult("message", validationError)

    // Tracking Logic

    private fun trackMessageAttempt(formField: String) = background {
        // Message fields never call trackStarted, so focusing them never emits FormStart or clears
        // the first-interaction flag.
        val event = TrackingEvent.Action(
            type = EventType.FormFieldInputAttempt,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOf<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                Module(PropertyEnquiryContent.Form.tag),
                FormField(formField),
            ) + extras,
        )
        useCase(event)
    }

    /**
     * A null pendingError gives FormFieldInputSuccess with no error code. Any non-null text gives
     * FormFieldInputError with that text as the FormErrorCode.
     */
    private fun trackMessageResult(formField: String, pendingError: String?) = background {
        val event = TrackingEvent.Action(
            type = if (pendingError != null) EventType.FormFieldInputError else EventType.FormFieldInputSuccess,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOfNotNull<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                Module(PropertyEnquiryContent.Form.tag),
                FormField(formField),
                pendingError?.let { FormErrorCode(it) },
            ) + extras,
        )
        useCase(event)
    }

    /**
     * The suffix is prefixed, so "adults" becomes the field "movewith adults". The direction picks
     * increment or decrement, and no FormStart is sent.
     */
    private fun trackMovingInWithStepperChange(formFieldSuffix: String, isIncrement: Boolean) = background {
        val event = TrackingEvent.Action(
            type = if (isIncrement) EventType.FormIncrementStepper else EventType.FormDecrementStepper,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOf<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                Module(PropertyEnquiryContent.Form.tag),
                FormField("movewith $formFieldSuffix"),
            ) + extras,
        )
        useCase(event)
    }

    /**
     * A suspend helper, so callers must already be inside background. A null linkText is dropped
     * by setOfNotNull, and module is a raw tag string.
     */
    private suspend fun trackNavigation(eventType: EventType, linkText: LinkText?, clickUrl: String, module: String) {
        val event = TrackingEvent.Action(
            type = eventType,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOfNotNull<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                linkText,
                LinkUrl(clickUrl),
                LinkType.navigation,
                Module(module),
                formStage,
            ) + extras,
        )
        useCase(event)
    }

    /**
     * The flag is cleared before the event is built and sent, so FormStart is not retried even if
     * useCase throws. The field recorded is whichever one the user touched first.
     */
    private suspend fun trackStarted(field: String) {
        if (shouldTrackFirstInteraction) {
            shouldTrackFirstInteraction = false
            val event = TrackingEvent.Action(
                type = EventType.FormStart,
                channel = ScreenChannel.LETTINGS,
                screenName = screen.screenName,
                extras = setOf<AnalyticsProperty>(
                    Gesture(GestureType.TAP),
                    Module(PropertyEnquiryContent.Form.tag),
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage,
                    FormField(field),
                ) + extras,
            )
            useCase(event)
        }
    }

    /**
     * FormStart, when due, is sent before the checkbox event, in that order within the same
     * coroutine.
     */
    private fun trackRadioButtonEvent(field: String, label: String) = background {
        trackStarted(field)
        trackCheckbox(field, label)
    }

    /**
     * inputStatus defaults to "checked", so radio answers always report checked and carry the
     * chosen answer in the label instead.
     */
    private suspend fun trackCheckbox(field: String, label: String, inputStatus: String = "checked") {
        val event = TrackingEvent.Action(
            type = EventType.FormCheckbox,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOf<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                Module(PropertyEnquiryContent.Form.tag),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                FormField(field),
                FormLabel(label),
                FormInputStatus(inputStatus),
            ) + extras,
        )
        useCase(event)
    }

    /**
     * The event names only the field; the selected value is not reported.
     */
    private fun trackDropdown(field: String) = background {
        trackStarted(field)
        val event = TrackingEvent.Action(
            type = EventType.FormSelectedDropdown,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOf<AnalyticsProperty>(
                FormField(field),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                Gesture(GestureType.TAP),
                Module(PropertyEnquiryContent.Form.tag),
            ) + extras,
        )
        useCase(event)
    }

    private fun Boolean.toLabel() = if (this) "yes" else "no"
    /**
     * The when is an expression over the enum, so adding a CreditHistory constant fails to compile
     * until it is mapped here.
     */
    private fun CreditHistory.toLabel() = when (this) {
        CreditHistory.YES -> "yes"
        CreditHistory.NO -> "no"
        CreditHistory.PREFER_NOT_TO_SAY -> "prefer not to say"
    }

    private fun Boolean.toCheckedOrUnchecked() = if (this) "checked" else "unchecked"

    /**
     * A non-null cuid is wrapped into CUID, and a null one is left out. Both attempt and success
     * report in the action panel module.
     */
    private suspend fun trackEnquirySubmissionEvent(eventType: EventType, formValidationStatus: FormValidation, cuid: String?) {
        val event = TrackingEvent.Action(
            type = eventType,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOfNotNull<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                Module(PropertyEnquiryContent.ActionPanel.tag),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                formValidationStatus,
                cuid?.run { CUID(this) },
            ) + extras,
        )
        useCase(event)
    }

    /**
     * Always marked FormValidation.failure and always carries the joined error string, even when
     * that string is empty.
     */
    private suspend fun trackEnquiryFailureEvent(errorCodes: String) {
        val event = TrackingEvent.Action(
            type = EventType.ContactAgentFailure,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOfNotNull<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                Module(PropertyEnquiryContent.ActionPanel.tag),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                FormValidation.failure,
                FormErrorCode(errorCodes),
            ) + extras,
        )
        useCase(event)
    }

    /**
     * FormLabel repeats the page number that formStage also carries. The error code is present
     * only when submitFailure passes one.
     */
    private suspend fun trackContinueEvent(formInputStatus: FormInputStatus, formErrorCode: String? = null) {
        val event = TrackingEvent.Action(
            type = EventType.FormContinue,
            channel = ScreenChannel.LETTINGS,
            screenName = screen.screenName,
            extras = setOfNotNull<AnalyticsProperty>(
                Gesture(GestureType.TAP),
                Module(PropertyEnquiryContent.ActionPanel.tag),
                formInputStatus,
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                FormLabel(screen.pageNumber),
                formErrorCode?.run { FormErrorCode(this) },
            ) + extras,
        )
        useCase(event)
    }
}
