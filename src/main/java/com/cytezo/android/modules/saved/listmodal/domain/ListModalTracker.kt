/*
 * Sends analytics events for the list modal through TrackingUseCase. Constructing a tracker at
 * once reports that the tray opened, tagging the module by which ListModalConfig variant was
 * passed in. Each public method builds one TrackingEvent.Action from config's channel and screen
 * name and sends it. Every send runs on its own coroutine on the IO dispatcher, so callers never
 * wait and events may reach the use case in any order.
 */
package com.cytezo.android.modules.saved.listmodal.domain

import com.cytezo.android.modules.saved.listmodal.ListModalConfig
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val MODAL_SAVING = "saving property"
private const val MODAL_UNSAVING = "unsaving property"
private const val CREATE_LIST_MODULE = "create list tray"
private const val CREATE_LIST_URL = "create a list"

class ListModalTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
    val config: ListModalConfig
) {
    init {
        // A PreLoaded config reports the open as saving, LoadingRequired as unsaving; the when has
        // no else, so a new config variant must be added here before it compiles.
        val module = when (config) {
            is ListModalConfig.PreLoaded -> Module(MODAL_SAVING)
            is ListModalConfig.LoadingRequired -> Module(MODAL_UNSAVING)
        }

        val event = TrackingEvent.Action(
            EventType.PropertyTrayOpened,
            config.channel,
            config.screenName,
            setOf(module)
        )

        scope.launch {
            useCase(event)
        }
    }

    fun unsaveProperty() {
        // The screen picks the event type, e.g. both PropertySearchGallery and PropertySearchList
        // send PropertyCardUnsaveProperty.
        val eventType = when (config.screenName) {
            ScreenName.PropertyDetails -> EventType.PropertyDetailsUnsaveProperty
            ScreenName.PropertySearchGallery,
            ScreenName.PropertySearchList -> EventType.PropertyCardUnsaveProperty
            ScreenName.SavedProperties -> EventType.SavedPropertiesUnsaveProperty
            ScreenName.Enquiry -> EventType.SentEnquiriesUnsaveProperty
            ScreenName.PropertyAlertShortlist -> EventType.NotificationUnsaveProperty
            // Other screens send no unsave event
            else -> {
                return
            }
        }

        val event = TrackingEvent.Action(
            eventType,
            config.channel,
            config.screenName
        )

        scope.launch {
            useCase(event)
        }
    }

    fun navigateToCreateList() {
        // Unlike the other events, this click carries link and module tags, and the same text
        // serves as both URL and label.
        val event = TrackingEvent.Action(
            EventType.ClickButton,
            config.channel,
            config.screenName,
            setOf(
                LinkUrl(CREATE_LIST_URL),
                LinkLabel(CREATE_LIST_URL),
                LinkType.navigation,
                Module(CREATE_LIST_MODULE)
            )
        )

        scope.launch {
            useCase(event)
        }
    }

    fun removePropertyFromList() {
        val event = TrackingEvent.Action(
            EventType.PropertyRemovedFromList,
            config.channel,
            config.screenName
        )

        scope.launch {
            useCase(event)
        }
    }

    fun propertyAddedToList() {
        val event = TrackingEvent.Action(
            EventType.PropertyAddedToList,
            config.channel,
            config.screenName
        )

        scope.launch {
            useCase(event)
        }
    }

    /**
     * There is no backing field, so the init block can use this before its declaration; each
     * access builds a new scope on dispatchers.io.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    interface Factory {
        fun create(config: ListModalConfig): ListModalTracker
    }
}
