/*
 * Turns each step a user takes in the stamp duty calculator into one analytics action. Every
 * public method chooses an event type, a module name and any extra properties, then hands them to
 * the private track. track adds the fields every event shares: property id, price, tap gesture,
 * module, form name and, when a State is given, the buyer type label. The price comes from the
 * State when its text parses as a whole number, and otherwise from the listing price given at
 * creation. Factory builds one tracker per property id, price and channel.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormField
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.PropertyPrice
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each public method passes one of these module names, which tells which part of the calculator
 * the event came from.
 */
private const val FORM_PANEL_MODULE = "stamp duty calculator - form panel"
private const val MODAL_MODULE = "stamp duty calculator - modal"
private const val ACTION_PANEL_MODULE = "stamp duty calculator - action panel"
private const val SNACKBAR_MODULE = "stamp duty calculator - snackbar"
private const val FOOTER_MODULE = "stamp duty calculator - footer"

// Form panel form labels
private const val BUYER_TYPE = "buyer type"
private const val FIRST_HOME = "first home"
private const val NEXT_HOME = "next home"
private const val ADDITIONAL_HOME = "additional home"
private const val PROPERTY_PRICE = "property price"
private const val TAG = "stamp duty calculator"

/**
 * "stamp duty calculator" becomes "stamp_duty_calculator", the name decorateUrl passes when it
 * adds query parameters to footer links.
 */
internal val TAG_SNAKECASE = TAG.replace(" ", "_")

/**
 * Tracks the stamp duty calculator of one property details screen: its form panel (buyer type and
 * price), the calculate action, the save-goal modal and snackbar, and the footer link. Calls return
 * at once; each event is sent on the io dispatcher.
 */
class StampDutyCalculatorTracker(
    private val propertyId: Long,
    private val propertyPrice: Long,
    private val channel: ScreenChannel,
    private val useCase: TrackingUseCase,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    dispatchers: CoroutineDispatchers,
) {
    // With SupervisorJob, one failed send does not cancel the scope, so later events can still
    // launch.
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * What the form holds when an event is sent: the price as typed and the chosen buyer type.
     */
    data class State(val price: String, val buyerType: StampDutyBuyerType?)

    // Each code goes into FormErrorCode through failure; for example {Price, Server} is sent as
    // "price,server", in the set's iteration order.
    enum class Error(val code: String) {
        Price("price"),
        BuyerType("buyer_type"),
        Server("server"),
    }

    fun interface Factory {
        fun create(propertyId: Long, propertyPrice: Long, channel: ScreenChannel): StampDutyCalculatorTracker
    }

    fun goalSelected(state: State) =
        track(EventType.FormFieldInputSuccess, FORM_PANEL_MODULE, state, FormField(BUYER_TYPE))

    // With no State, the event reports the listing price and carries no buyer type value.
    fun priceFocused() =
        track(EventType.FormFieldInputAttempt, FORM_PANEL_MODULE, null, FormField(PROPERTY_PRICE))

    fun priceChanged(state: State) =
        track(EventType.FormFieldInputSuccess, FORM_PANEL_MODULE, state, FormField(PROPERTY_PRICE))

    fun attempt(state: State) = track(EventType.ClickButton, ACTION_PANEL_MODULE, state)

    fun success(state: State) = track(EventType.FormSubmit, ACTION_PANEL_MODULE, state)

    /**
     * Every error of one attempt goes out in one event, its codes joined by commas.
     */
    fun failure(state: State, errors: Set<Error>) =
        track(
            EventType.FormFieldInputError,
            ACTION_PANEL_MODULE,
            state,
            FormErrorCode(errors.joinToString(",") { it.code }),
        )

    // The url is recorded as given; decorateUrl is a separate call and does not change what is
    // tracked here.
    fun linkOpened(url: String) = track(EventType.ClickInTextLink, FOOTER_MODULE, null, LinkUrl(url))

    /**
     * The link opened from the footer carries the app's campaign parameters under this
     * calculator's name.
     */
    fun decorateUrl(url: String): String = webAnalyticsURLDecorator.appendQueryParams(url, TAG_SNAKECASE)

    fun navigateToSignIn() = track(EventType.ClickButton, MODAL_MODULE, null)

    // The "dismiss" FormValue is the only form value here, because the state is null.
    fun didNoteSaveBuyerType() = track(EventType.ClickButton, MODAL_MODULE, null, FormValue("dismiss"))

    // The empty price text does not parse, so the event reports the listing price along with the
    // buyer type.
    fun saveBuyerType(buyerType: StampDutyBuyerType) =
        track(EventType.FormSubmit, MODAL_MODULE, State("", buyerType), FormField(BUYER_TYPE))

    fun retrySavingBuyerType() = track(EventType.ClickButton, SNACKBAR_MODULE, null)

    // A typed price of "350000" is reported as 350000, while "", "350,000" or "3.5e5" fall back to
    // propertyPrice; setOfNotNull drops the buyer type entry when the State or its buyer type is
    // null.
    private fun track(type: EventType, module: String, state: State?, vararg extras: AnalyticsProperty) {
        val event = TrackingEvent.Action(
            type = type,
            channel = channel,
            screenName = ScreenName.PropertyDetails,
            extras = setOfNotNull(
                PropertyId(propertyId),
                PropertyPrice(state?.price?.toLongOrNull() ?: propertyPrice),
                Gesture(GestureType.TAP),
                Module(module),
                FormName(TAG),
                state?.buyerType?.let { FormValue(it.label()) },
                *extras,
            ),
        )
        // The launch returns at once, so callers on the main thread never wait for the use case.
        scope.launch { useCase(event) }
    }

    // Because this when is an expression with no else branch, adding a buyer type stops
    // compilation here until it has a label.
    private fun StampDutyBuyerType.label(): String = when (this) {
        StampDutyBuyerType.FirstHome -> FIRST_HOME
        StampDutyBuyerType.NextHome -> NEXT_HOME
        StampDutyBuyerType.AdditionalHome -> ADDITIONAL_HOME
    }
}
