/*
 * Turns events from the valuation address, agent and submission screens into analytics actions
 * sent through the tracking use case, and sends some outcomes to marketing tracking as well. Each
 * tracker is bound to one screen name and one flow stage, and the nested factory builds trackers
 * for the agents and details screens. Most form events go through trackFormEvent, which adds the
 * shared label, stage, flow, module and optional branch data. The only mutable state is a flag
 * that lets a tracker send the form-start event once. The agent and LVA paths send an attempt
 * event followed at once by a success or failure event, so one click records both.
 */
package com.cytezo.valuation.data.track

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.ActiveAgents
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchIds
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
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
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.valuation.domain.address.ValuationAddressTracker
import com.cytezo.valuation.domain.agent.ValuationAgentTracker
import com.cytezo.valuation.domain.product.ValuationProductsTracker
import com.cytezo.valuation.domain.track.ValuationSubmissionTracker
import com.cytezo.valuation.domain.track.ValuationValidationError

private const val FORM_AGENT_VALUATION = "agent valuation"

/**
 * Used as the label and the name of every form event, and as its default snake-case name.
 */
private const val FORM_NAME = "lva"

private const val MODULE_HEADER = "header"

private const val MODULE_FOOTER = "footer"

/**
 * These snake-case names replace the default "lva" whenever eligibility for online agent valuation
 * is known.
 */
private const val OAV_ELIGIBLE = "agent_valuation_online_eligible"

private const val OAV_INELIGIBLE = "agent_valuation_online_ineligible"

/**
 * getModule throws for any screen except the four it maps. A tracker built for another screen
 * therefore fails on its first form event or address-type change.
 */
class ValuationTracker(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val flowStage: Int,
    private val screenName: ScreenName,
    private val marketingTracking: MarketingTrackingUseCase,
) :
    ValuationAddressTracker,
    ValuationProductsTracker,
    ValuationAgentTracker,
    ValuationSubmissionTracker {

    /**
     * Starts true and is cleared by the first formInteraction call. It is never reset, so only a
     * new tracker can send FormStart again.
     */
    private var shouldTrackFirstInteraction = true

    /**
     * Attaches the creator's current deeplink event to the screen view.
     */
    override suspend fun registerView() = useCase.invoke(
        TrackingEvent.ScreenView(
            screenName = screenName,
            channel = ScreenChannel.VALUATION,
            deeplink = deeplinkEventCreator.getEvent(),
        ),
    )

    /**
     * Passes the deeplink string to the creator and does not call the tracking use case here.
     */
    override fun trackDeeplink(deeplink: String) =
        deeplinkEventCreator.createDeeplinkEvent(deeplink)

    /**
     * Address screen path: without branch ids, the start event carries no agent count and no
     * branch list.
     */
    override suspend fun formInteraction() = formInteraction(branchIds = null)

    /**
     * Agent screen path: the branch ids reach the start event only if this is the tracker's first
     * interaction.
     */
    override suspend fun agentFormInteraction(branchIds: Set<Long>) =
        formInteraction(branchIds = branchIds)

    override suspend fun formInteraction(branchIds: Set<Long>?) {
        // Only the first call sends FormStart. Later calls do nothing, even when they bring
        // different branch ids.
        if (shouldTrackFirstInteraction) {
            // The flag is cleared before the suspending send, so a second call made while the
            // first is suspended sends nothing.
            shouldTrackFirstInteraction = false
            trackFormEvent(EventType.FormStart, branchIds, setOf())
        }
    }

    /**
     * Tracks a tap on the link that switches address entry mode. The text comes from the target,
     * so Freeform sends "Can't find your address?". No form name or branch data is attached.
     */
    override suspend fun addressTypeChange(target: TargetAddressTypeTrack) {
        val event = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.VALUATION,
            screenName = screenName,
            extras = setOfNotNull(
                Gesture(GestureType.TAP),
                LinkText(target.linkText),
                FormStage(flowStage.toString()),
                FormFlow("property valuation"),
                Module(getModule(screenName)),
            ),
        )
        useCase.invoke(event)
    }

    override suspend fun continueAttempt() = continueAttempt(branchIds = null)

    /**
     * When oavEligible is null, setOfNotNull drops the eligibility entry and trackFormEvent keeps
     * the default snake-case name "lva".
     */
    private suspend fun continueAttempt(branchIds: Set<Long>?, oavEligible: Boolean? = null) =
        trackFormEvent(
            eventType = EventType.FormContinue,
            branchIds = branchIds,
            properties = setOfNotNull(
                FormInputStatus.attempt,
                FormValidation.attempt,
                oavEligible?.let { getOavEligibility(it) },
            ),
        )

    /**
     * Success on the address path always carries eligibility, so its snake-case name is one of the
     * two OAV names, never "lva".
     */
    override suspend fun continueSuccess(oavEligible: Boolean) =
        continueSuccess(branchIds = null, oavEligible = oavEligible)

    /**
     * One continue on the agent screen sends an attempt and then a success, both with the same
     * branch ids and eligibility.
     */
    override suspend fun agentContinueSuccess(branchIds: Set<Long>, oavEligible: Boolean) {
        continueAttempt(branchIds = branchIds, oavEligible = oavEligible)
        continueSuccess(branchIds = branchIds, oavEligible = oavEligible)
    }

    private suspend fun continueSuccess(branchIds: Set<Long>?, oavEligible: Boolean? = null) =
        trackFormEvent(
            eventType = EventType.FormContinue,
            branchIds = branchIds,
            properties = setOfNotNull(
                FormInputStatus.success,
                FormValidation.success,
                oavEligible?.let { getOavEligibility(it) },
            ),
        )

    /**
     * Tags are joined with joinToString's default ", " in set order: two errors tagged a and b
     * give "a, b", and an empty set gives "". There is no eligibility, so the default snake-case
     * name stays.
     */
    override suspend fun continueFailure(errors: Set<ValuationValidationError>) =
        trackFormEvent(
            eventType = EventType.FormContinue,
            branchIds = null,
            properties = setOf(
                FormInputStatus.failure,
                FormValidation.failure,
                FormErrorCode(errors.joinToString { it.tag }),
            ),
        )

    /**
     * Sends an attempt and then a failure. Both carry the eligibility name but no branch ids, even
     * on the agent path.
     */
    override suspend fun agentContinueFailure(
        error: ValuationValidationError,
        oavEligible: Boolean,
    ) {
        continueAttempt(branchIds = null, oavEligible = oavEligible)
        continueFailure(error, oavEligible = oavEligible)
    }

    /**
     * Single-error variant whose error code is just that error's tag.
     */
    private suspend fun continueFailure(
        error: ValuationValidationError,
        oavEligible: Boolean? = null,
    ) =
        trackFormEvent(
            eventType = EventType.FormContinue,
            branchIds = null,
            properties = setOfNotNull(
                FormInputStatus.failure,
                FormValidation.failure,
                FormErrorCode(error.tag),
                oavEligible?.let { getOavEligibility(it) },
            ),
        )

    /**
     * Branch ids are required here, so the agent count and branch list are always attached; an
     * empty set gives a count of 0.
     */
    override suspend fun requestValuationAttempt(branchIds: Set<Long>, oavEligible: Boolean?) =
        trackFormEvent(
            eventType = EventType.FormSubmit,
            branchIds = branchIds,
            properties = setOfNotNull(
                FormInputStatus.attempt,
                FormValidation.attempt,
                oavEligible?.let { getOavEligibility(it) },
            ),
        )

    override suspend fun requestValuationSuccess(branchIds: Set<Long>, oavEligible: Boolean?) {
        // Marketing is notified before the form event is built, so it is still sent if getModule
        // throws for an unmapped screen.
        marketingTracking.track(MarketingEvent.ValuationSuccess)
        trackFormEvent(
            eventType = EventType.FormSubmit,
            branchIds = branchIds,
            properties = setOfNotNull(
                FormInputStatus.success,
                FormValidation.success,
                oavEligible?.let { getOavEligibility(it) },
            ),
        )
    }

    /**
     * Error tags are joined as in continueFailure, and the branch ids and optional eligibility are
     * attached as well.
     */
    override suspend fun requestValuationFailure(
        errors: Set<ValuationValidationError>,
        branchIds: Set<Long>,
        oavEligible: Boolean?,
    ) =
        trackFormEvent(
            eventType = EventType.FormSubmit,
            branchIds = branchIds,
            properties = setOfNotNull(
                FormInputStatus.failure,
                FormValidation.failure,
                FormErrorCode(errors.joinToString { it.tag }),
                oavEligible?.let { getOavEligibility(it) },
            ),
        )

    /**
     * Uses fixed previous-link extras and the header module, without getModule, so it works for
     * any screen name.
     */
    override suspend fun navigateBack() {
        val event = TrackingEvent.Action(
            type = EventType.ClickArrowLink,
            channel = ScreenChannel.VALUATION,
            screenName = screenName,
            extras = setOf(
                Gesture(GestureType.TAP),
                LinkText.previous,
                LinkUrl.previous,
                LinkType.navigation,
                Module(MODULE_HEADER),
            ),
        )
        useCase.invoke(event)
    }

    /**
     * Terms and privacy links are tracked as in-text footer links carrying the given url.
     */
    override suspend fun navigateToTermsOfUse(url: String) =
        trackUrlNavigation(LinkText.termsOfUse, url)

    override suspend fun navigateToPrivacyPolicy(url: String) =
        trackUrlNavigation(LinkText.privacyPolicy, url)

    /**
     * Only marketing is told here. This call does not suspend, unlike the analytics calls.
     */
    override fun retrieveAgentsSuccess() =
        marketingTracking.track(MarketingEvent.ValuationSearchSuccess)

    /**
     * Always reports the choice screen and the eligible OAV name, whatever screen this tracker is
     * bound to. It bypasses trackFormEvent, so no stage number or branch data is added.
     */
    override suspend fun oavSelected() {
        val event = TrackingEvent.Action(
            type = EventType.AgentValuation,
            channel = ScreenChannel.VALUATION,
            screenName = ScreenName.RequestValuationChoice,
            extras = setOfNotNull(
                Gesture(GestureType.TAP),
                FormLabel("start online valuation"),
                FormInputStatus.success,
                FormName(FORM_AGENT_VALUATION),
                FormFlow(FORM_AGENT_VALUATION),
                FormStage("step 4: start online valuation"),
                FormNameSnakecase(OAV_ELIGIBLE),
                Module("online agent valuation form"),
            ),
        )
        useCase.invoke(event)
    }

    /**
     * Choosing LVA sends an attempt and then a success with eligibility true, so both carry the
     * eligible snake-case name.
     */
    override suspend fun lvaSelected() {
        continueAttempt(branchIds = null, oavEligible = true)
        continueSuccess(oavEligible = true)
    }

    /**
     * Builds the shared base set and appends properties to it. For example, on the agents screen
     * at stage 2 with branch ids {5, 9}, the extras include stage "2", module "property-valuation
     * agents", ActiveAgents(2) and BranchIds({5, 9}).
     */
    private suspend fun trackFormEvent(
        eventType: EventType,
        branchIds: Set<Long>?,
        properties: Set<AnalyticsProperty>,
    ) {
        val event = TrackingEvent.Action(
            type = eventType,
            channel = ScreenChannel.VALUATION,
            screenName = screenName,
            extras = setOfNotNull(
                Gesture(GestureType.TAP),
                FormLabel(FORM_NAME),
                FormStage(flowStage.toString()),
                FormName(FORM_NAME),
                // The default snake-case form name is dropped when the extra properties carry their own
                FormNameSnakecase(FORM_NAME).takeIf { properties.none { it is FormNameSnakecase } },
                FormFlow("property valuation"),
                Module(getModule(screenName)),
                branchIds?.let { ActiveAgents(branchIds.size) },
                branchIds?.let { BranchIds(branchIds) },
            ) + properties,
        )
        useCase.invoke(event)
    }

    /**
     * Footer in-text link: the caller supplies the link title and the url.
     */
    private suspend fun trackUrlNavigation(title: LinkText, url: String) {
        val event = TrackingEvent.Action(
            type = EventType.ClickInTextLink,
            channel = ScreenChannel.VALUATION,
            screenName = screenName,
            extras = setOf(
                Gesture(GestureType.TAP),
                title,
                LinkUrl(url),
                LinkType.navigation,
                Module(MODULE_FOOTER),
            ),
        )
        useCase.invoke(event)
    }

    /**
     * Maps the four valuation screens to module names. Any other screen makes error throw
     * IllegalStateException, which aborts the event being built.
     */
    private fun getModule(screenName: ScreenName): String =
        when (screenName) {
            ScreenName.RequestValuation -> "property-valuation 1"
            ScreenName.RequestValuationChoice -> "online agent valuation form"
            ScreenName.RequestValuationAgents -> "property-valuation agents"
            ScreenName.RequestValuationDetails -> "property-valuation details"
            else -> error("Property Valuation Tracker invalid screen name: $screenName")
        }

    /**
     * true gives OAV_ELIGIBLE and false gives OAV_INELIGIBLE. Either result replaces the default
     * "lva" snake-case name in trackFormEvent.
     */
    private fun getOavEligibility(oavEligible: Boolean) = FormNameSnakecase(
        if (oavEligible) {
            OAV_ELIGIBLE
        } else {
            OAV_INELIGIBLE
        },
    )

    /**
     * Holds the shared dependencies and builds one tracker per call. Each tracker has its own
     * first-interaction flag.
     */
    class Factory(
        private val useCase: TrackingUseCase,
        private val deeplinkEventCreator: DeeplinkEventCreator,
        private val marketingTracking: MarketingTrackingUseCase,
    ) : ValuationAgentTracker.Factory, ValuationSubmissionTracker.Factory {

        override fun createAgentTracker(flowStage: Int): ValuationAgentTracker =
            createTracker(ScreenName.RequestValuationAgents, flowStage)

        override fun createSubmissionTracker(flowStage: Int): ValuationSubmissionTracker =
            createTracker(ScreenName.RequestValuationDetails, flowStage)

        // Accepts any screen name, but form events only work for the four screens that getModule
        // maps.
        fun createTracker(screenName: ScreenName, flowStage: Int) =
            ValuationTracker(
                useCase = useCase,
                deeplinkEventCreator = deeplinkEventCreator,
                flowStage = flowStage,
                screenName = screenName,
                marketingTracking = marketingTracking,
            )
    }
}
