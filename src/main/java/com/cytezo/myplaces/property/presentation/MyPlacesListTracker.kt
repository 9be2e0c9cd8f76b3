/*
 * Sends analytics events for the my-places list screen through a tracking use case, each call made
 * inside a background block of the inherited coroutine scope. A successful load and a load error
 * are each reported as screen views. The retry, add and edit actions are reported as action events
 * built by one shared helper. Every event carries the config's channel and default extras. The
 * nested factory creates one tracker per analytics config.
 */
package com.cytezo.myplaces.property.presentation

import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.MyPlacesCount
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

private const val MODULE_SCREEN = "my places screen"

private const val MODULE_TRY_AGAIN = "my places try again"

private const val FORM_NAME = "my places"

private const val FLOW_LOAD = "my places - load"

private const val FLOW_ADD = "my places - add"

private const val FLOW_EDIT = "my places - edit"

private const val STAGE_LOAD_FAILURE = "load failure"

private const val STAGE_TRY_AGAIN = "screen failed - try again"

private const val STAGE_ADD = "add place"

private const val STAGE_EDIT = "edit place"

private const val ERROR_SERVER = "server error"

private const val ERROR_CONNECTION = "connection error"

private const val ERROR_AUTHENTICATION = "authentication error"

class MyPlacesListTracker(
    private val analyticsConfig: MyPlacesAnalyticsConfig,
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Reports the normal screen name with the place count. For example, 3 sends MyPlacesCount(3)
     * plus the config's default extras.
     */
    fun myPlacesLoaded(myPlacesCount: Int) {
        background {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = analyticsConfig.screenName,
                    channel = analyticsConfig.screenChannel,
                    extras = setOf(MyPlacesCount(myPlacesCount)) + analyticsConfig.defaultExtras,
                )
            )
        }
    }

    /**
     * Reports the error screen name, marked as a failed load of the form. The error code extra is
     * added only when the error maps to a message, so an unmapped error still sends the event,
     * just without a code.
     */
    fun onError(myPlacesError: MyPlacesError) {
        background {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = analyticsConfig.screenNameError,
                    channel = analyticsConfig.screenChannel,
                    extras = analyticsConfig.defaultExtras + setOf(
                        FormLabel(analyticsConfig.formLabel),
                        FormInputStatus.failure,
                        FormValidation.failure,
                        FormName(FORM_NAME),
                        FormFlow(FLOW_LOAD),
                        FormStage(STAGE_LOAD_FAILURE),
                    ) + setOfNotNull(
                        myPlacesError.toAnalyticsMessage()?.let { FormErrorCode(it) },
                    ),
                ),
            )
        }
    }

    /**
     * Uses the try-again module but the load flow, linking the retry to the load failure that
     * onError reports.
     */
    fun tryAgain() {
        trackAction(
            module = MODULE_TRY_AGAIN,
            flow = FLOW_LOAD,
            stage = STAGE_TRY_AGAIN,
        )
    }

    fun addPlace() {
        trackAction(
            module = MODULE_SCREEN,
            flow = FLOW_ADD,
            stage = STAGE_ADD,
        )
    }

    /**
     * positionInList is sent as given; no index base or range check is applied here.
     */
    fun editPlace(positionInList: Int) {
        trackAction(
            module = MODULE_SCREEN,
            flow = FLOW_EDIT,
            stage = STAGE_EDIT,
            extras = setOf(
                ListPosition(positionInList),
            ),
        )
    }

    /**
     * Builds every action event from the five form properties, the caller's extras and the config
     * defaults, joined by set union. Callers with nothing extra rely on the empty default.
     */
    private fun trackAction(
        module: String,
        flow: String,
        stage: String,
        extras: Set<AnalyticsProperty> = emptySet(),
    ) {
        background {
            useCase(
                TrackingEvent.Action(
                    type = EventType.MyPlaces,
                    channel = analyticsConfig.screenChannel,
                    screenName = analyticsConfig.screenName,
                    extras = setOf(
                        Module(module),
                        FormLabel(analyticsConfig.formLabel),
                        FormName(FORM_NAME),
                        FormFlow(flow),
                        FormStage(stage),
                    ) + extras + analyticsConfig.defaultExtras,
                ),
            )
        }
    }

    /**
     * Maps only Server, Connection and NotAuthenticated; any other error yields null, which
     * setOfNotNull in onError drops.
     */
    private fun MyPlacesError.toAnalyticsMessage(): String? = when (this) {
        MyPlacesError.Server -> ERROR_SERVER
        MyPlacesError.Connection -> ERROR_CONNECTION
        MyPlacesError.NotAuthenticated -> ERROR_AUTHENTICATION
        else -> null
    }

    /**
     * Creates a tracker bound to a given analytics config, since the config is passed per instance
     * through the constructor.
     */
    interface Factory {
        fun create(config: MyPlacesAnalyticsConfig): MyPlacesListTracker
    }
}
