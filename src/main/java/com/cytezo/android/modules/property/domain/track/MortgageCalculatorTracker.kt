/*
 * Builds Property Details analytics actions for the mortgage section and sends each one through
 * TrackingUseCase. Every event starts from the caller's PropertyDetailsInfo.extras and adds
 * gesture, module, link or form values. mortgageCalculatorFirstInteraction must run before
 * mortgageCalculatorInteraction. It sets the shared flag that lets interaction events through, and
 * it sends its own start event only once per instance. appendMipParams only decorates a URL and
 * sends nothing.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.mortagecalculator.domain.DepositTrackingValue
import com.cytezo.track.domain.entity.Deposit
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormNameSnakecase
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.Interest
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyPrice
import com.cytezo.track.domain.entity.RepaymentPeriod
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.UpdateField
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.track.utils.toAnalyticsChannel

class MortgageCalculatorTracker(
    private val useCase: TrackingUseCase,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator
) {
    /**
     * The first interaction sets this flag, and nothing here clears it. While it is false,
     * mortgageCalculatorInteraction sends nothing; once it is true, later first-interaction calls
     * send nothing.
     */
    private var mortgageCalculatorInteractionStarted: Boolean = false

    suspend fun trackNavigationToMortgagePartner(
        propertyDetailsInfo: PropertyDetailsInfo,
        url: String,
        content: String
    ) {
        // Sends a ClickCard whose module is the caller's content string rather than a
        // PropertyDetailsModule tag.
        trackNavigation(
            event = EventType.ClickCard,
            url = url,
            propertyDetailsInfo = propertyDetailsInfo,
            content = content
        )
    }

    suspend fun mortgageCalculatorFirstInteraction(
        depositTrackingValue: DepositTrackingValue,
        propertyDetailsInfo: PropertyDetailsInfo
    ) {
        // Only the first call on this instance sends an event, so two calls produce one
        // StartedMortgageCalculator event.
        if (!mortgageCalculatorInteractionStarted) {
            TrackingEvent.Action(
                type = EventType.StartedMortgageCalculator,
                screenName = ScreenName.PropertyDetails,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                extras = propertyDetailsInfo.extras + Gesture(GestureType.TAP) + Module(
                    depositTrackingValue.value
                )
            ).also {
                useCase.invoke(it)
            }
            // The flag is set only after useCase.invoke returns, so if invoke throws, the flag
            // stays false and the next call tries again.
            mortgageCalculatorInteractionStarted = true
        }
    }

    suspend fun mortgageCalculatorInteraction(
        interaction: CalculatorInteraction,
        interest: Double,
        repaymentPeriod: Int,
        deposit: Long,
        propertyPrice: Long,
        depositTrackingValue: DepositTrackingValue,
        propertyDetailsInfo: PropertyDetailsInfo
    ) {
        // Calls made before mortgageCalculatorFirstInteraction are dropped, not queued.
        if (mortgageCalculatorInteractionStarted) {
            TrackingEvent.Action(
                type = EventType.PropertyDetailsMortgageCalculator,
                screenName = ScreenName.PropertyDetails,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                extras = propertyDetailsInfo.extras +
                    Gesture(GestureType.TAP) +
                    Module(depositTrackingValue.value) +
                    UpdateField(interaction.tag) +
                    Interest(interest) +
                    RepaymentPeriod(repaymentPeriod) +
                    Deposit(deposit) +
                    PropertyPrice(propertyPrice) +
                    FormName(FORM_NAME) +
                    FormNameSnakecase(FORM_NAME_SNAKECASE)
            ).also {
                useCase.invoke(it)
            }
        }
    }

    suspend fun onMortgageInPrincipleClick(
        url: String,
        propertyDetailsInfo: PropertyDetailsInfo
    ) {
        TrackingEvent.Action(
            type = EventType.ClickCard,
            screenName = ScreenName.PropertyDetails,
            channel = ScreenChannel.GENERAL,
            extras = propertyDetailsInfo.extras +
                Module(PropertyDetailsModule.FurtherInfo.tag) +
                Gesture(GestureType.TAP) +
                LinkUrl(url) +
                LinkLabel(LABEL_MORTGAGE_IN_PRINCIPLE) +
                LinkType.navigation
        ).also {
            useCase.invoke(it)
        }
    }

    /**
     * Passes the URL and the mortgage calculator label to the decorator and returns its result; no
     * event is sent.
     */
    fun appendMipParams(url: String): String = webAnalyticsURLDecorator.appendQueryParams(url, MORTGAGE_CALCULATOR)

    /**
     * The event type is a parameter, although the only caller, trackNavigationToMortgagePartner,
     * passes ClickCard.
     */
    private suspend fun trackNavigation(
        event: EventType,
        url: String,
        propertyDetailsInfo: PropertyDetailsInfo,
        content: String
    ) {
        TrackingEvent.Action(
            type = event,
            screenName = ScreenName.PropertyDetails,
            channel = ScreenChannel.GENERAL,
            extras = propertyDetailsInfo.extras +
                LinkUrl(url) +
                LinkType.navigation +
                Gesture(GestureType.TAP) +
                Module(content)
        ).also {
            useCase.invoke(it)
        }
    }
}

internal const val MORTGAGE_CALCULATOR = "mortgage calculator"

internal const val LABEL_MORTGAGE_IN_PRINCIPLE = "mortgage in principle second link"

internal const val FORM_NAME = "property details mortgage calculator"

internal const val FORM_NAME_SNAKECASE = "property_details_mortgage_calculator"
