/*
 * Turns renter checklist interactions into analytics events and hands each one to the tracking use
 * case without making the caller wait. Every public method builds a TrackingEvent, most of them an
 * Action on the MY_MOVE_APP channel. The extras tag each event with a module name and the
 * checklist id as a pagination number, and most also carry the same form flow. The track call is
 * then launched on a private coroutine scope. Texts such as screen titles, step texts and package
 * names are lowercased, so the same label always yields the same tag. No state is shared between
 * calls apart from that scope, so the methods may be called in any order.
 */
package com.cytezo.enquiries.domain

import com.cytezo.track.domain.entity.CarouselInput
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PaginationNumber
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.VisType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fixed labels copied verbatim into event extras; editing one changes the tag sent by every event
 * that uses it.
 */
private const val BASIC = "basic"
private const val BROADBAND = "broadband"
private const val BROADBAND_CARD = "broadband card"
private const val BROADBAND_DEALS_BOTTOM_BUTTON = "bottom compare broadband deals button - checklist"
private const val BROADBAND_DEALS_TOP_BUTTON = "top compare broadband deals button - checklist"
private const val BROADBAND_DEAL_CAROUSEL = "broadband deal carousel - checklist"
private const val BROADBAND_DEAL_DETAILS = "broadband deal details - checklist"
private const val BROADBAND_MODAL = "what speed do I need tooltip - checklist"
private const val CHECK = "check"
private const val EXPLAIN_ITEMS = "explain items in table - checklist"
private const val FREQUENTLY_ASKED_QUESTIONS = "frequently asked questions"
private const val HOME_INSURANCE_CARD = "home insurance card"
private const val INSURANCE_DEAL_CAROUSEL = "insurance deal carousel - checklist"
private const val INSURANCE_PACKAGE = "insurance package selection - checklist"
private const val OPEN = "open"
private const val OPTIONAL_CHECKBOX_CHECKLIST = "optional checkbox - checklist"
private const val PREMIUM = "premium"
private const val SELECTED_PACKAGE = "selected package"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val SELF_CERT_RENTERS_CHECKLIST = "self cert renters checklist"
private const val STANDARD = "standard"
private const val STEP_CTA_SUFFIX = "cta - checklist"
private const val TOOLTIP = "tooltip"
private const val TO_DO_CHECKBOX_CHECKLIST = "to do checkbox - checklist"
private const val UNCHECK = "uncheck"

/**
 * Each method returns as soon as its coroutine is launched, so the caller's thread never blocks on
 * tracking; events launched in quick succession on the io dispatcher can reach track in any order.
 */
class RenterChecklistUserProgressionTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers
) {

    /**
     * Form flow attached to the Action events here; insuranceCarouselSwiped passes the same
     * constant directly, so changing this field alone leaves insurance carousel events on the old
     * flow.
     */
    private val trackingFlow = SELF_CERT_CHECKLIST
    /**
     * Used only to build the FormName of completion events, which gives "self cert renters
     * checklist".
     */
    private val parentEnquiryName = "renters checklist"
    /**
     * Appends the lowercased title with each single space turned into a hyphen, so "Moving In"
     * becomes the RenterChecklist tag followed by "/moving-in".
     */
    private fun screenName(screenTitle: String) =
        ScreenName.RenterChecklist.tag + "/${screenTitle.lowercase().replace(" ", "-")}"

    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the scope and the other
     * pending events; the work runs on the io dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * Records a screen view rather than an Action, so it carries no module or form flow; the
     * screen name comes from screenName.
     */
    fun registerView(screenTitle: String, checklistId: Long) {
        scope.launch {
            // checklistId is narrowed with toInt, which keeps only the low 32 bits: 42L stays 42,
            // but 4294967338L also becomes 42, so ids beyond the Int range can share a pagination
            // number.
            track(
                TrackingEvent.DynamicScreenView(
                    screenName(screenTitle),
                    ScreenChannel.MY_MOVE_APP,
                    setOf(PaginationNumber(checklistId.toInt()))
                )
            )
        }
    }

    /**
     * Reports a tick or untick of a step: the module separates optional steps from to-do steps,
     * and the link type is check or uncheck from the new checked state.
     */
    fun stepCheckedChanged(
        checklistId: Long,
        text: String,
        screenTitle: String,
        checked: Boolean,
        isOptional: Boolean
    ) {
        scope.launch {
            // Checking an optional step "Set Up Wi-Fi" on screen "Broadband" sends module
            // "optional checkbox - checklist", header "broadband", text "set up wi-fi" and link
            // type "check".
            track(
                TrackingEvent.Action(
                    type = EventType.ClickCheckbox,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module("${if (isOptional) "optional checkbox" else "to do checkbox"} - checklist"),
                        Gesture.tap,
                        LinkHeader(
                            screenTitle.lowercase()
                        ),
                        LinkText(text.lowercase()),
                        LinkType(if (checked) CHECK else UNCHECK),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }

    /**
     * Reports opening a broadband deal's details under a fixed broadband card header; the link
     * text prefixes the lowercased package, so "Fibre 100" becomes "selected package fibre 100",
     * while the url is sent unchanged.
     */
    fun broadbandViewDetailsClicked(checklistId: Long, url: String, basePackage: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(BROADBAND_DEAL_DETAILS),
                        Gesture.tap,
                        LinkHeader(
                            BROADBAND_CARD
                        ),
                        LinkText(
                            "selected package ${basePackage.lowercase()}"
                        ),
                        LinkType.navigation,
                        LinkUrl(url),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }

    /**
     * Reports the compare-deals button at the bottom of the broadband step; the top button goes
     * through stepCtaClicked with isBroadband set, so the two positions are told apart by module.
     */
    fun broadbandCompareDealsClicked(checklistId: Long, url: String, actionText: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(BROADBAND_DEALS_BOTTOM_BUTTON),
                        Gesture.tap,
                        LinkHeader(
                            BROADBAND
                        ),
                        LinkText(
                            actionText.lowercase()
                        ),
                        LinkType.navigation,
                        LinkUrl(url),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }

    /**
     * Records the speed tooltip being shown as a Visibility event with the tooltip vis type; it
     * still carries the tap gesture and has no link fields.
     */
    fun broadbandModalDisplayed(checklistId: Long) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.Visibility,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(BROADBAND_MODAL),
                        Gesture.tap,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow),
                        VisType(TOOLTIP)
                    )
                )
            )
        }
    }

    /**
     * Records one carousel slide; isNext chooses the next or previous carousel input, the only
     * extra that differs between the two directions.
     */
    fun broadbandCarouselSwiped(checklistId: Long, isNext: Boolean) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SlideCarousel,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(BROADBAND_DEAL_CAROUSEL),
                        Gesture.tap,
                        if (isNext) CarouselInput.next else CarouselInput.previous,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }

    /**
     * Same shape as broadbandCarouselSwiped, but under the insurance carousel module and with the
     * form flow taken straight from the constant instead of trackingFlow, which holds the same
     * value.
     */
    fun insuranceCarouselSwiped(checklistId: Long, isNext: Boolean) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SlideCarousel,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(INSURANCE_DEAL_CAROUSEL),
                        Gesture.tap,
                        if (isNext) CarouselInput.next else CarouselInput.previous,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(SELF_CERT_CHECKLIST)
                    )
                )
            )
        }
    }

    /**
     * Records the insurance explanation tooltip being shown, with the tier of the viewed category
     * as lowercase link text; for example, Standard sends "standard".
     */
    fun insuranceModalDisplayed(
        checklistId: Long,
        categoryType: RenterChecklistUserProgressionProduct.Category.Type
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.Visibility,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(EXPLAIN_ITEMS),
                        Gesture.tap,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow),
                        VisType(TOOLTIP),
                        LinkText(
                            when(categoryType) {
                                // The when is an expression with no else branch, so it must cover
                                // every Type value; a new tier will not compile until it gets a
                                // label here.
                                RenterChecklistUserProgressionProduct.Category.Type.Basic -> BASIC
                                RenterChecklistUserProgressionProduct.Category.Type.Standard -> STANDARD
                                RenterChecklistUserProgressionProduct.Category.Type.Premium -> PREMIUM
                            }
                        )
                    )
                )
            )
        }
    }

    /**
     * Mirrors broadbandViewDetailsClicked for a home insurance package: the same "selected
     * package" text built from the lowercased base package, but under the insurance package module
     * and the home insurance card header.
     */
    fun insurancePackageClicked(checklistId: Long, url: String, basePackage: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(INSURANCE_PACKAGE),
                        Gesture.tap,
                        LinkHeader(
                            HOME_INSURANCE_CARD
                        ),
                        LinkText(
                            "selected package ${basePackage.lowercase()}"
                        ),
                        LinkType.navigation,
                        LinkUrl(url),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }

    /**
     * Marks a checklist section as finished; the module and form stage both come from the
     * lowercased initial screen title. Step 2 with title "Broadband" yields module "broadband -
     * checklist" and stage "Step 2: broadband", while the form name stays "self cert renters
     * checklist".
     */
    fun userProgressionCompleted(
        initialScreenTitle: String,
        checklistId: Long,
        step: Int
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.RentersChecklist,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Gesture.tap,
                        Module("${initialScreenTitle.lowercase()} - checklist"),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow),
                        FormName(
                            "self cert $parentEnquiryName"
                        ),
                        FormStage(
                            "Step $step: ${initialScreenTitle.lowercase()}"
                        )
                    )
                )
            )
        }
    }

    /**
     * Reports a step's call-to-action tap. Broadband steps use the fixed top compare-deals module,
     * and any other step builds its module from the lowercased screen title, so "Home Insurance"
     * gives "home insurance cta - checklist"; the header repeats that title in both cases.
     */
    fun stepCtaClicked(
        checklistId: Long,
        text: String,
        url: String,
        screenTitle: String,
        isBroadband: Boolean
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module(
                            if (isBroadband) BROADBAND_DEALS_TOP_BUTTON
                            else "${screenTitle.lowercase()} cta - checklist"
                        ),
                        Gesture.tap,
                        LinkHeader(
                            screenTitle.lowercase()
                        ),
                        LinkText(text.lowercase()),
                        LinkType.navigation,
                        LinkUrl(url),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }

    /**
     * Reports an FAQ accordion being opened, using a module built from the lowercased screen title
     * plus " faq - checklist" and the question title as link text; this class sends no event for
     * closing one.
     */
    fun faqOpened(checklistId: Long, title: String, screenTitle: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickAccordionOpen,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        Module("${screenTitle.lowercase()} faq - checklist"),
                        Gesture.tap,
                        LinkHeader(
                            FREQUENTLY_ASKED_QUESTIONS
                        ),
                        LinkText(
                            title.lowercase()
                        ),
                        LinkType(OPEN),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(trackingFlow)
                    )
                )
            )
        }
    }
}
