/*
 * Sends analytics for a modal that adds a property to lists. Each public method turns list items
 * into type labels, joins them, and launches a TrackingUseCase call with a SaveProperty action on
 * the IO dispatcher. Both events go through saveAction, which attaches the config's channel,
 * screen name and property id, plus a summary of the types of all lists in the config. When the
 * config's propertyWasFavourited flag is set, favourites count as already saved: they are added to
 * saves and left out of unsaves.
 */
package com.cytezo.android.modules.saved.listmodal.domain

import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListItemUiState
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.domain.savedproperty.ListCollaborationType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.ListType
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.Saved
import com.cytezo.track.domain.entity.Saves
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.Unsaved
import com.cytezo.track.domain.entity.Unsaves
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PropertyListModalTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
    val config: PropertyListModalConfig
) {
    /**
     * Each access builds a new scope on the IO dispatcher, so every tracking call launches in its
     * own scope.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * If the property was not favourited, saves and saved are null and dropped, so only Unsaves(0)
     * describes the change.
     */
    fun trackPropertySavedOnly() {
        scope.launch {
            useCase(
                event = saveAction(
                    linkType = LINK_TYPE_BOTTOM_SHEET_DISMISS,
                    saves = Saves(1).takeIf { config.propertyWasFavourited },
                    unsaves = Unsaves(0),
                    saved = Saved(FAVOURITES_LIST_NAME).takeIf { config.propertyWasFavourited }
                )
            )
        }
    }

    /**
     * Counts are of distinct type labels, not lists: two custom lists and one collaborative list
     * give Saves(2), or Saves(3) once favourites is added.
     */
    fun trackBottomSheetDone(savedLists: List<PropertyListItemUiState>, unsavedLists: List<PropertyListItemUiState>) {
        val listTypesFromUnsavedLists = getListTypesTrackingValues(unsavedLists)
        // Keeps favourites in the unsaved set only when the property was not already favourited.
        val unsavedListTypesExcludingFavourite = listTypesFromUnsavedLists.filter {
            it != FAVOURITES_LIST_NAME || !config.propertyWasFavourited
        }.toSet()
        val savedListTypes = getListTypesTrackingValues(savedLists) +
            setOfNotNull(FAVOURITES_LIST_NAME.takeIf { config.propertyWasFavourited })
        scope.launch {
            useCase(
                saveAction(
                    linkType = LINK_TYPE_BOTTOM_SHEET_DONE,
                    saves = Saves(savedListTypes.size),
                    unsaves = Unsaves(unsavedListTypesExcludingFavourite.size),
                    saved = getTrackingValue(savedListTypes)?.let { Saved(it) },
                    unsaved = getTrackingValue(unsavedListTypesExcludingFavourite)?.let { Unsaved(it) }
                )
            )
        }
    }

    /**
     * setOfNotNull drops null saves, saved and unsaved extras, while unsaves is always sent.
     */
    private fun saveAction(
        linkType: String,
        saves: Saves?,
        unsaves: Unsaves,
        saved: Saved?,
        unsaved: Unsaved? = null
    ) = TrackingEvent.Action(
        type = EventType.SaveProperty,
        channel = config.channel,
        screenName = config.screenName,
        extras = setOfNotNull(
            Gesture(GestureType.TAP),
            PropertyId(config.propertyId),
            LinkType(linkType),
            listType,
            saves,
            unsaves,
            saved,
            unsaved
        )
    )

    /**
     * Computed once, on the first event, from every list in the config, whatever its saved state.
     */
    private val listType by lazy {
        ListType(
            getTrackingValue(
                config.lists.map {
                    listTypeTrackingValue(
                        id = it.id,
                        type = it.type
                    )
                }.toSet()
            ).orEmpty()
        )
    }

    private fun getListTypesTrackingValues(listTypesSource: List<PropertyListItemUiState>) =
        listTypesSource.map {
            listTypeTrackingValue(it.id, it.type)
        }.toSet()

    /**
     * The id check comes first, so the favourites list is reported as favourites even if it is
     * collaborative.
     */
    private fun listTypeTrackingValue(id: String, type: ListCollaborationType): String = when {
        id == "FAVOURITES_LIST_ID" -> FAVOURITES_LIST_NAME
        type == ListCollaborationType.Collaborative -> LIST_TYPE_COLLABORATION
        else -> LIST_TYPE_CUSTOM
    }

    /**
     * Joins in set order, so {"custom list", "collaboration"} gives "custom list|collaboration".
     * An empty set gives null, and callers then omit the extra.
     */
    private fun getTrackingValue(trackingValueSource: Set<String>): String? {
        return trackingValueSource
            .joinToString(separator = "|")
            .takeIf { it.isNotEmpty() }
    }

    interface Factory {
        fun create(config: PropertyListModalConfig): PropertyListModalTracker
    }
}

/**
 * These strings are the values sent in the tracking extras.
 */
internal const val FAVOURITES_LIST_NAME = "my favourites"
internal const val LIST_TYPE_COLLABORATION = "collaboration"
internal const val LIST_TYPE_CUSTOM = "custom list"
internal const val LINK_TYPE_BOTTOM_SHEET_DONE = "bottom sheet done"
internal const val LINK_TYPE_BOTTOM_SHEET_DISMISS = "bottom sheet dismiss"
