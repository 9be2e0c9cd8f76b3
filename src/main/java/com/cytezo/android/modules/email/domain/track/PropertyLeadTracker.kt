/*
 * Turns user actions on a property enquiry ("contact agent") form into analytics events, plus one
 * marketing lead event when a regular form succeeds. The Factory picks a ScreenName from the
 * FormType, and the tracker derives a FormFlow from that screen and type. Each public method
 * builds a TrackingEvent.Action or ScreenView and passes it to TrackingUseCase. Every event
 * carries a fixed set of extras: property id, branch id and the form flow, plus the form stage
 * from formStage. The first field interaction also emits a single FormStart, because a
 * per-instance flag allows only one.
 */
package com.cytezo.android.modules.email.domain.track

import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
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
import com.cytezo.track.domain.entity.PropertyToLet
import com.cytezo.track.domain.entity.PropertyToSell
import com.cytezo.track.domain.entity.PropertyValued
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator

class PropertyLeadTracker internal constructor(
    private val useCase: TrackingUseCase,
    private val channel: ScreenChannel,
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    private val screenName: ScreenName,
    private val formType: FormType,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val marketingTracking: MarketingTrackingUseCase
) {

    /**
     * Per-instance flag set by trackStarted, so a tracker emits at most one FormStart. A new
     * tracker from Factory.create starts again at false.
     */
    private var startedTracked = false
    /**
     * Chosen once, from the constructor's screenName and formType. For example,
     * NewHomesContactAgent with FormType.BuyerProfile gives newHomesBuyerProfile, with any other
     * type it gives newHomes, and ScreenName.ContactAgent falls to requestDetails.
     */
    private var formFlow: FormFlow = when (screenName) {
        ScreenName.PreQualContactAgent -> FormFlow.enhancedLeads
        ScreenName.NewHomesContactAgent ->
            if (formType == FormType.BuyerProfile) FormFlow.newHomesBuyerProfile else FormFlow.newHomes

        else -> FormFlow.requestDetails
    }

    /**
     * Exposes the flow string of the current formFlow, read again on every access rather than
     * cached.
     */
    val formflowValue: String
        get() = formFlow.flow

    /**
     * Page number sent in FormStage: "3" only when formFlow is bookAViewing, otherwise "1". For
     * example, enhancedLeads, newHomes and requestDetails all report page "1".
     */
    private val formPage
        get() = if (formFlow == FormFlow.bookAViewing) "3" else "1"

    private val formStage: FormStage
        get() = FormStage(formPage)

    /**
     * Common extras appended with `+` to every event's own set. Because sets merge by equality, an
     * equal element already in the event set is not duplicated. The parameter is always the
     * tracker's own propertyEnquiryInfo at the shown call sites.
     */
    private fun getPropertyEnquiryExtras(propertyEnquiryInfo: PropertyEnquiryInfo): Set<AnalyticsProperty> =
        setOfNotNull(
            PropertyId(propertyEnquiryInfo.id),
            BranchId(propertyEnquiryInfo.branchID),
            formFlow
        )

    /**
     * Sends a ScreenView with only the common extras; it does not touch startedTracked, so viewing
     * the screen does not count as starting the form.
     */
    suspend fun registerView() {
        useCase(
            TrackingEvent.ScreenView(
                screenName = screenName,
                channel = channel,
                extras = getPropertyEnquiryExtras(propertyEnquiryInfo),
            ),
        )
    }

    /**
     * The order matters: FormStart (if this is the first interaction) is sent before the checkbox
     * event, so a first click produces two events and later clicks produce one.
     */
    suspend fun propertyValuationInteraction(isSelected: Boolean) {
        trackStarted("property valuation")
        checkboxInteraction(isSelected, "property valuation")
    }

    /**
     * As with the address selection, a first interaction yields FormStart followed by
     * FormSelectedDropdown for the "country" field.
     */
    suspend fun countrySelected() {
        trackStarted("country")
        trackSelectedDropdown("country")
    }

    suspend fun addressSelected() {
        trackStarted("address")
        trackSelectedDropdown("address")
    }

    /**
     * A tap event with no FormField and no FormStart; reporting that an address was not found does
     * not mark the form as started.
     */
    suspend fun addressNotFound() {
        useCase(
            TrackingEvent.Action(
                type = EventType.FormAddressNotFound,
                channel = channel,
                screenName = screenName,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(PropertyEnquiryContent.Form.tag),
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage,
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * Regular screens get a ContactAgentAttempt with the property answers and no CUID.
     * PreQualContactAgent and NewHomesContactAgent instead get a FormContinue with status attempt,
     * and the three property arguments are not sent.
     */
    suspend fun enquiryAttempt(
        propertyToSell: String?,
        propertyToLet: String?,
        propertyValued: Boolean?,
    ) {
        when (screenName) {
            ScreenName.PreQualContactAgent, ScreenName.NewHomesContactAgent -> trackContinueAction(FormInputStatus.attempt)
            else -> trackEnquirySubmissionEvent(
                type = EventType.ContactAgentAttempt,
                formValidation = FormValidation.attempt,
                cuid = null,
                propertyToSell = propertyToSell,
                propertyToLet = propertyToLet,
                propertyValued = propertyValued
            )
        }
    }

    /**
     * Only the regular branch sends the marketing PropertyLead, and it does so before the
     * analytics success event. The transaction type comes from the enquiry info's channel, not
     * from the tracker's ScreenChannel. The cuid is attached only here and only when it is
     * non-null.
     */
    suspend fun enquirySuccess(propertyToSell: String?, propertyToLet: String?, propertyValued: Boolean?, cuid: String?) {
        when (screenName) {
            ScreenName.PreQualContactAgent, ScreenName.NewHomesContactAgent -> trackContinueAction(FormInputStatus.success)
            else -> {
                marketingTracking.track(MarketingEvent.PropertyLead(propertyEnquiryInfo.channel.asTransactionType()))
                trackEnquirySubmissionEvent(
                    type = EventType.ContactAgentSuccess,
                    formValidation = FormValidation.success,
                    cuid = cuid,
                    propertyToSell = propertyToSell,
                    propertyToLet = propertyToLet,
                    propertyValued = propertyValued
                )
            }
        }
    }

    suspend fun enquiryValidationFailure(propertyToSell: String?, propertyToLet: String?, propertyValued: Boolean?, errors: Set<PropertyEnquiryErrorType>) {
        // Error tags are joined with commas in the set's iteration order; for example, two errors
        // with tags "x" and "y" become "x,y" in one FormErrorCode.
        val errorCodes = errors.joinToString(",", transform = PropertyEnquiryErrorType::tag)

        when (screenName) {
            ScreenName.PreQualContactAgent, ScreenName.NewHomesContactAgent -> trackContinueAction(FormInputStatus.failure, errorCodes)
            else -> trackEnquiryFailureEvent(errorCodes, propertyToSell, propertyToLet, propertyValued)
        }
    }

    /**
     * Unlike the validation path, this does not branch on screenName, so pre-qualification and
     * new-homes screens also get a ContactAgentFailure event here, with the literal error code
     * "server error".
     */
    suspend fun enquiryServerFailure(propertyToSell: String?, propertyToLet: String?, propertyValued: Boolean?) {
        trackEnquiryFailureEvent("server error", propertyToSell, propertyToLet, propertyValued)
    }

    /**
     * The back button reports the literal "previous" as its LinkUrl, with the header as its
     * module, instead of a real address.
     */
    suspend fun navigatedBack() {
        trackNavigationEvent(
            eventType = EventType.ClickButton,
            linkText = LinkText.previous,
            clickUrl = "previous",
            module = PropertyEnquiryContent.Header.tag
        )
    }

    /**
     * The URL sent here is the plain string, not passed through decorateFooterUrl.
     */
    suspend fun navigatedToTermsOfUse() {
        trackNavigationEvent(
            eventType = EventType.ClickInTextLink,
            linkText = LinkText.termsOfUse,
            clickUrl = "https://www.portal.example/apps/terms-of-use.html",
            module = PropertyEnquiryContent.Footer.tag
        )
    }

    suspend fun navigatedToPrivacyPolicy() {
        trackNavigationEvent(
            eventType = EventType.ClickInTextLink,
            linkText = LinkText.privacyPolicy,
            clickUrl = "https://www.portal.example/this-site/privacy-policy.html",
            module = PropertyEnquiryContent.Footer.tag
        )
    }

    /**
     * Always reports status "checked"; no unchecked state is tracked for this control, and it does
     * not count as a form start.
     */
    suspend fun editUserDetails() {
        useCase(
            TrackingEvent.Action(
                type = EventType.FormCheckbox,
                channel = channel,
                screenName = screenName,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(PropertyEnquiryContent.Form.tag),
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage,
                    FormField("Edit your details"),
                    FormLabel("Edit your details"),
                    FormInputStatus("checked")
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * Unlike most events, this one has no Gesture or Module extra, since pre-population is not a
     * user tap.
     */
    suspend fun formPrePopulated() {
        useCase(
            TrackingEvent.Action(
                type = EventType.FormPrePopulated,
                screenName = screenName,
                channel = channel,
                extras = setOfNotNull(
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * Not suspending and sends no event. It only returns the URL with the decorator's query
     * parameters added, using the footer tag as alias.
     */
    fun decorateFooterUrl(url: String): String =
        webAnalyticsURLDecorator.appendQueryParams(
            url = url,
            alias = PropertyEnquiryContent.Footer.tag
        )

    suspend fun firstNameChanged() {
        trackStarted("first name")
    }

    suspend fun lastNameChanged() {
        trackStarted("last name")
    }

    suspend fun phoneChanged() {
        trackStarted("phone")
    }

    suspend fun emailChanged() {
        trackStarted("email")
    }

    suspend fun postcodeChanged() {
        trackStarted("postcode")
    }

    suspend fun messageChanged() {
        trackStarted("message")
    }

    /**
     * Uses the same "address" field name as addressSelected, so FormStart cannot tell free-typed
     * and picked addresses apart.
     */
    suspend fun freestyleAddressChanged() {
        trackStarted("address")
    }

    suspend fun propertyToSellSelected() {
        trackStarted("property to sell")
    }

    suspend fun propertyToLetSelected() {
        trackStarted("property to let")
    }

    suspend fun employmentStatusSelected() {
        trackStarted("employment status")
    }

    // Only the first form interaction is reported as the form start.
    private suspend fun trackStarted(field: String) {
        // The flag is set before the suspending send, so a second call made while the first is
        // still sending does not emit a second FormStart.
        if (!startedTracked) {
            startedTracked = true
            useCase(
                TrackingEvent.Action(
                    type = EventType.FormStart,
                    channel = channel,
                    screenName = screenName,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module(PropertyEnquiryContent.Form.tag),
                        FormName("contact agent"),
                        FormNameSnakecase("contact agent"),
                        formStage,
                        FormField(field)
                    ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
                )
            )
        }
    }

    /**
     * Shared body of the attempt and success events. Null property answers or cuid are mapped to
     * null and dropped by setOfNotNull, so only supplied values appear. Module is the action
     * panel, not the form.
     */
    private suspend fun trackEnquirySubmissionEvent(
        type: EventType,
        formValidation: FormValidation,
        cuid: String?,
        propertyToSell: String?,
        propertyToLet: String?,
        propertyValued: Boolean?,
    ) = useCase(
        TrackingEvent.Action(
            type = type,
            screenName = screenName,
            channel = channel,
            extras = setOfNotNull(
                Gesture(GestureType.TAP),
                Module(PropertyEnquiryContent.ActionPanel.tag),
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                formStage,
                formValidation,
                propertyToSell?.let(::PropertyToSell),
                propertyToLet?.let(::PropertyToLet),
                propertyValued?.let(::PropertyValued),
                cuid?.let(::CUID)
            ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
        )
    )

    /**
     * Builds the failure Action first and then sends it via let; the result is the same as calling
     * useCase directly. FormValidation.failure and the error code string are always included.
     */
    private suspend fun trackEnquiryFailureEvent(
        errorCodes: String,
        propertyToSell: String?,
        propertyToLet: String?,
        propertyValued: Boolean?,
    ) = TrackingEvent.Action(
        type = EventType.ContactAgentFailure,
        screenName = screenName,
        channel = channel,
        extras = setOfNotNull(
            Gesture(GestureType.TAP),
            Module(PropertyEnquiryContent.ActionPanel.tag),
            FormName("contact agent"),
            FormNameSnakecase("contact agent"),
            formStage,
            FormValidation.failure,
            FormErrorCode(errorCodes),
            propertyToSell?.let(::PropertyToSell),
            propertyToLet?.let(::PropertyToLet),
            propertyValued?.let(::PropertyValued)
        ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
    ).let { useCase(it) }

    /**
     * Shared by the three navigation methods. LinkType is always navigation, and the caller-given
     * module tag is wrapped into Module here.
     */
    private suspend fun trackNavigationEvent(
        eventType: EventType,
        linkText: LinkText,
        clickUrl: String,
        module: String
    ) {
        useCase(
            TrackingEvent.Action(
                type = eventType,
                screenName = screenName,
                channel = channel,
                extras = setOfNotNull(
                    Gesture(GestureType.TAP),
                    linkText,
                    LinkUrl(clickUrl),
                    LinkType.navigation,
                    Module(module),
                    formStage
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * FormContinue for the pre-qualification and new-homes screens. The label is fixed at "1".
     * Error codes are attached only when non-null, so the attempt and success calls omit them,
     * while the validation failure call includes them.
     */
    private suspend fun trackContinueAction(formInputStatus: FormInputStatus, errorCodes: String? = null) {
        useCase(
            TrackingEvent.Action(
                type = EventType.FormContinue,
                channel = channel,
                screenName = screenName,
                extras = setOfNotNull(
                    Gesture(GestureType.TAP),
                    Module(PropertyEnquiryContent.ActionPanel.tag),
                    formInputStatus,
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage,
                    FormLabel("1"),
                    errorCodes?.let(::FormErrorCode)
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * Field name and label come from the caller; there is no selected value in the event, only
     * which dropdown was used.
     */
    private suspend fun trackSelectedDropdown(field: String) {
        useCase(
            TrackingEvent.Action(
                type = EventType.FormSelectedDropdown,
                channel = channel,
                screenName = screenName,
                extras = setOf(
                    FormField(field),
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage,
                    Gesture(GestureType.TAP),
                    Module(PropertyEnquiryContent.Form.tag),
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * Maps the boolean to "checked" or "unchecked", and uses the same field string for both
     * FormLabel and FormField. There is no Module extra, unlike the dropdown event.
     */
    private suspend fun checkboxInteraction(isSelected: Boolean, field: String) {
        useCase(
            TrackingEvent.Action(
                type = EventType.FormCheckbox,
                channel = channel,
                screenName = screenName,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    FormInputStatus(if (isSelected) "checked" else "unchecked"),
                    FormLabel(field),
                    FormField(field),
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    formStage
                ) + getPropertyEnquiryExtras(propertyEnquiryInfo)
            )
        )
    }

    /**
     * Holds the shared dependencies, so callers supply only the per-form values to create.
     */
    class Factory(
        private val useCase: TrackingUseCase,
        private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
        private val marketingTracking: MarketingTrackingUseCase
    ) {
        /**
         * The formFlow parameter is a FormType, not a FormFlow. It decides the ScreenName and is
         * also passed on as formType, which the tracker needs to tell apart the two new-homes
         * types.
         */
        fun create(
            channel: ScreenChannel,
            info: PropertyEnquiryInfo,
            formFlow: FormType
        ) = PropertyLeadTracker(
            useCase = useCase,
            channel = channel,
            propertyEnquiryInfo = info,
            screenName =
            when (formFlow) {
                is FormType.PreQual -> ScreenName.PreQualContactAgent
                is FormType.Regular -> ScreenName.ContactAgent
                // BuyerProfile and EnhancedNewHomes share NewHomesContactAgent. Only formType
                // later separates them into newHomesBuyerProfile or newHomes flows.
                FormType.BuyerProfile -> ScreenName.NewHomesContactAgent
                FormType.EnhancedNewHomes -> ScreenName.NewHomesContactAgent
            },
            formType = formFlow,
            webAnalyticsURLDecorator = webAnalyticsURLDecorator,
            marketingTracking = marketingTracking
        )
    }
}
