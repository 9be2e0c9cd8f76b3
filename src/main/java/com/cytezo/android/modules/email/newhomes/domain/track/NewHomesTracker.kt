/*
 * Reports analytics events for a new-homes "contact agent" enquiry form: screen views, back taps,
 * continue steps, message focus and blur, dropdowns, checkboxes, submission results and link taps.
 * Each public tracking method builds a TrackingEvent and hands it to TrackingUseCase inside a
 * coroutine launched on the IO dispatcher. Every event carries the shared extras set, which reads
 * the property and branch IDs from NewHomesStateUseCase and derives the form stage from
 * currentScreen. registerView therefore needs to run before actions on a screen so that they
 * report that screen. Field interactions first go through formStart, which sends at most one
 * FormStart event per field group for the life of the instance.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.CUID
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormField
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormId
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewHomesTracker(
    private val config: TrackerConfig,
    private val useCase: TrackingUseCase,
    private val stateUseCase: NewHomesStateUseCase,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val marketingTracking: MarketingTrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Only registerView changes this, and stage, extras and every action's screen name read it, so
     * actions fall back to StandOut until a view is registered.
     */
    internal var currentScreen: NewHomesEnquiryScreen = NewHomesEnquiryScreen.StandOut

    /**
     * The stage is recomputed through the config mapper on each read, so it always follows the
     * current value of currentScreen.
     */
    private val stage: String
        get() = config.stageMapper(currentScreen)
    private fun getScreenName(screen: NewHomesEnquiryScreen) = config.screenNameMapper(screen)
    val formFlow: FormFlow
        get() = config.formFlow
    private val formId: Int
        get() = config.formId

    /**
     * Each read builds a brand-new scope on the IO dispatcher, so the launched jobs share no
     * parent Job and nothing in this class cancels them.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * The set is rebuilt on every read, so the IDs and stage reflect state at that moment.
     * FormName and FormNameSnakecase both get the literal "contact agent".
     */
    private val extras: Set<AnalyticsProperty>
        get() = setOf(
            PropertyId(stateUseCase.propertyID),
            BranchId(stateUseCase.branchID),
            formFlow,
            FormId(formId.toString()),
            FormName("contact agent"),
            FormNameSnakecase("contact agent"),
            FormStage(stage),
        )

    fun registerView(screen: NewHomesEnquiryScreen) {
        currentScreen = screen
        // Extras are captured before launching so the stage matches the screen just set. Other
        // methods read extras inside the coroutine, so they see currentScreen as it is when the
        // coroutine runs.
        val screenExtras = extras
        scope.launch {
            val event = TrackingEvent.ScreenView(
                screenName = getScreenName(screen),
                channel = ScreenChannel.NEW_HOMES,
                extras = screenExtras
            )
            useCase(event)
        }
    }

    /**
     * Reports a tap on the "previous" navigation link, adding fixed link properties to the shared
     * extras.
     */
    fun back() {
        scope.launch {
            val event = TrackingEvent.Action(
                type = EventType.ClickButton,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOf(
                    Gesture(GestureType.TAP),
                    LinkText.previous,
                    LinkUrl.previous,
                    LinkType.navigation,
                    Module("form section")
                )
            )
            useCase(event)
        }
    }

    fun formContinueAttempt() {
        formContinue(FormInputStatus.attempt)
    }

    fun formContinueSuccess() {
        formContinue(FormInputStatus.success)
    }

    /**
     * The errors are joined with commas into one FormErrorCode, so {"email", "phone"} gives
     * "email,phone". The order follows the set's iteration order.
     */
    fun formContinueFailure(errors: Set<String>) {
        formContinue(FormInputStatus.failure, errors)
    }

    /**
     * setOfNotNull drops the error code when errors is empty, so attempt and success events carry
     * none. The stage string doubles as the form label.
     */
    private fun formContinue(status: FormInputStatus, errors: Set<String> = emptySet()) {
        scope.launch {
            val event = TrackingEvent.Action(
                type = EventType.FormContinue,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOfNotNull(
                    status,
                    FormLabel(label = stage),
                    Gesture(GestureType.TAP),
                    toFormErrorCode(errors),
                    Module("form section")
                )
            )
            useCase(event)
        }
    }

    fun onMessageFocused() {
        formField(EventType.FormFieldInputAttempt)
    }

    /**
     * A null or blank error gives FormFieldInputSuccess with no error code, while a non-blank
     * error gives FormFieldInputError. For example, "  " counts as success, and "required" is an
     * error sent with FormErrorCode("required").
     */
    fun messageUnfocused(error: String?) {
        val eventType = EventType.FormFieldInputSuccess.takeUnless {
            !error.isNullOrBlank()
        } ?: EventType.FormFieldInputError
        formField(eventType, error?.takeUnless { it.isBlank() })
    }

    /**
     * Both events are sent one after another in the same coroutine, so any FormStart for the
     * message field is dispatched before the field event. The FormStart only appears when this is
     * the first interaction in the Day/TimeSlot/Message group.
     */
    private fun formField(eventType: EventType, error: String? = null) {
        scope.launch {
            formStart(NewHomesEnquiryField.Message)?.let { useCase(it) }

            val event = TrackingEvent.Action(
                type = eventType,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOfNotNull(
                    getFormField(NewHomesEnquiryField.Message),
                    error?.let { FormErrorCode(it) },
                    Gesture(GestureType.TAP),
                    Module("form section")
                )
            )
            useCase(event)
        }
    }

    /**
     * The field can be from either group, so the dropdown event may be preceded by that group's
     * FormStart.
     */
    fun dropDown(field: NewHomesEnquiryField) {
        scope.launch {
            formStart(field)?.let { useCase(it) }

            val event = TrackingEvent.Action(
                type = EventType.FormSelectedDropdown,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOf(
                    getFormField(field), Gesture(GestureType.TAP), Module("form section")
                )
            )
            useCase(event)
        }
    }

    /**
     * true becomes status "checked" with label "yes", and false becomes "unchecked" with "no".
     * Affordability shares its FormStart group with Urgency and Status.
     */
    fun checkBoxAffordability(isChecked: Boolean) {
        scope.launch {
            formStart(NewHomesEnquiryField.Affordability)?.let { useCase(it) }

            val event = TrackingEvent.Action(
                type = EventType.FormCheckbox,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOf(
                    getFormField(NewHomesEnquiryField.Affordability),
                    FormInputStatus(isChecked.toFormInputStatus()),
                    FormLabel(isChecked.toFormLabel()),
                    Gesture(GestureType.TAP),
                    Module("form section"),
                )
            )
            useCase(event)
        }
    }

    /**
     * This is the same shape as the affordability checkbox, but the field is Day, so it can
     * trigger the Day/TimeSlot/Message group's FormStart.
     */
    fun checkBoxWeekday(isChecked: Boolean) {
        scope.launch {
            formStart(NewHomesEnquiryField.Day)?.let { useCase(it) }

            val event = TrackingEvent.Action(
                type = EventType.FormCheckbox,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOf(
                    getFormField(NewHomesEnquiryField.Day), FormInputStatus(
                        isChecked.toFormInputStatus()
                    ), FormLabel(isChecked.toFormLabel()), Gesture(GestureType.TAP), Module("form section")
                )
            )
            useCase(event)
        }
    }

    /**
     * There is no checked state parameter, so the time slot is always reported as "checked" and
     * "yes".
     */
    fun checkBoxTimeSlot() {
        scope.launch {
            formStart(NewHomesEnquiryField.TimeSlot)?.let { useCase(it) }

            val event = TrackingEvent.Action(
                type = EventType.FormCheckbox,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOf(
                    getFormField(NewHomesEnquiryField.TimeSlot), FormInputStatus(
                        "checked"
                    ), FormLabel("yes"), Gesture(GestureType.TAP), Module("form section")
                )
            )
            useCase(event)
        }
    }

    fun contactAgentAttempt() {
        contactAgent(eventType = EventType.ContactAgentAttempt, FormValidation.attempt)
    }

    /**
     * The marketing lead is tracked on the caller's thread straight away, while the analytics
     * event is sent later in its coroutine. The two calls can therefore reach their trackers in
     * either order.
     */
    fun contactAgentSuccess(cuid: String) {
        contactAgent(
            eventType = EventType.ContactAgentSuccess,
            FormValidation.success,
            cuid = cuid,
        )
        marketingTracking.track(MarketingEvent.PropertyLead(TransactionType.BUY))
    }

    /**
     * This overload reports the fixed error code "server error".
     */
    fun contactAgentFailure() {
        contactAgent(eventType = EventType.ContactAgentFailure, FormValidation.failure, errors = setOf("server error"))
    }

    fun contactAgentFailure(errors: Set<String>) {
        contactAgent(eventType = EventType.ContactAgentFailure, FormValidation.failure, errors = errors)
    }

    /**
     * Unlike the field events, these carry no Gesture. The CUID is only present when a value is
     * passed, which happens only on success, and the error code only when errors is non-empty.
     */
    private fun contactAgent(
        eventType: EventType,
        formValidation: FormValidation,
        cuid: String? = null,
        errors: Set<String> = emptySet(),
    ) {
        scope.launch {
            val event = TrackingEvent.Action(
                type = eventType,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOfNotNull(formValidation, cuid?.let { CUID(it) }, toFormErrorCode(errors), Module("form section"))
            )
            useCase(event)
        }
    }

    /**
     * The link URL is the property-details screen name resolved for the NEW_HOMES channel, not a
     * web address.
     */
    fun navigateToProperty() {
        scope.launch {
            val event = TrackingEvent.Action(
                type = EventType.ClickButton,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + setOf(
                    Gesture(GestureType.TAP),
                    LinkText("property details"),
                    LinkUrl(ScreenName.PropertyDetails.fromChannel(ScreenChannel.NEW_HOMES)),
                    LinkType.navigation,
                    Module("form section"),
                )
            )
            useCase(event)
        }
    }

    /**
     * Any link that is not exactly TERMS_URL is reported with the privacy-policy text and
     * PRIVACY_URL. That holds even for other URLs, so only these two links are told apart.
     */
    fun navigateToLink(link: String) {
        scope.launch {
            val event = TrackingEvent.Action(
                type = EventType.ClickInTextLink,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    LinkText.termsOfUse.takeIf {
                        link == Links.TERMS_URL
                    } ?: LinkText.privacyPolicy,
                    LinkUrl(link.takeIf {
                        link == Links.TERMS_URL
                    } ?: Links.PRIVACY_URL),
                    LinkType.navigation,
                    Module("form section"),
                ) + extras
            )
            useCase(event)
        }
    }

    private object Links {
        const val TERMS_URL = "https://www.homesportal.example/apps/terms-of-use.html"
        const val PRIVACY_URL = "https://www.homesportal.example/this-site/privacy-policy.html"
    }

    /**
     * This only adds the decorator's query parameters with the "footer" value to the link and
     * sends no event.
     */
    fun decorateFooterUrl(link: String) = webAnalyticsURLDecorator.appendQueryParams(link, "footer")

    // Emits a form start event only for the first interaction within each field group
    @Synchronized
    private fun formStart(field: NewHomesEnquiryField): TrackingEvent.Action? {
        // @Synchronized makes the check and the add atomic across the parallel IO coroutines. For
        // example, tapping Urgency first returns an event and records Urgency. A later Status then
        // returns null because Urgency is already in the set, and Day still returns an event
        // because its group is untouched.
        return when (field) {
            NewHomesEnquiryField.Urgency,
            NewHomesEnquiryField.Status,
            NewHomesEnquiryField.Affordability,
                -> field.takeIf {
                !interactedFields.contains(NewHomesEnquiryField.Urgency)
                    && !interactedFields.contains(NewHomesEnquiryField.Status)
                    && !interactedFields.contains(NewHomesEnquiryField.Affordability)
            }

            NewHomesEnquiryField.Day,
            NewHomesEnquiryField.TimeSlot,
            NewHomesEnquiryField.Message,
                -> field.takeIf {
                !interactedFields.contains(NewHomesEnquiryField.Day)
                    && !interactedFields.contains(NewHomesEnquiryField.TimeSlot)
                    && !interactedFields.contains(NewHomesEnquiryField.Message)
            }
        }?.let {
            // Only the field that opened the group is recorded, which is enough because each group
            // check tests all three of its members.
            interactedFields.add(it)

            TrackingEvent.Action(
                type = EventType.FormStart,
                screenName = getScreenName(currentScreen),
                channel = ScreenChannel.NEW_HOMES,
                extras = extras + getFormField(field) + Module("form section")
            )
        }
    }

    /**
     * This is only read and changed inside the synchronized formStart and is never cleared, so a
     * repeat FormStart needs a new tracker instance.
     */
    private val interactedFields = mutableSetOf<NewHomesEnquiryField>()

    /**
     * The when covers all six fields with no else, so adding an enum value will not compile until
     * it gets a label here and a group in formStart.
     */
    private fun getFormField(field: NewHomesEnquiryField) = when (field) {
        NewHomesEnquiryField.Urgency -> FormField("urgency")
        NewHomesEnquiryField.Status -> FormField("status")
        NewHomesEnquiryField.Affordability -> FormField("affordability_checks")
        NewHomesEnquiryField.Day -> FormField("appointment day")
        NewHomesEnquiryField.TimeSlot -> FormField("appointment time")
        NewHomesEnquiryField.Message -> FormField("message")
    }

    /**
     * This gives "checked" for true and "unchecked" for false.
     */
    private fun Boolean.toFormInputStatus() = this.takeIf { value -> value }?.let { "checked" } ?: "unchecked"

    /**
     * This gives "yes" for true and "no" for false.
     */
    private fun Boolean.toFormLabel() = this.takeIf { value -> value }?.let { "yes" } ?: "no"

    /**
     * This returns null for an empty set, so callers using setOfNotNull add no error code at all
     * rather than an empty one.
     */
    private fun toFormErrorCode(errors: Set<String>) = FormErrorCode(errors.joinToString(",")).takeIf {
        errors.isNotEmpty()
    }
}
