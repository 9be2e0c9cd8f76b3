/*
 * Turns map state and screen flags into the map section's UI pieces: overlay buttons, markers, the
 * boundary to fit, and an optional message banner. Each method is a pure mapping of its arguments.
 * The only stored value is the draw-search flag, which is read from remote config and cached.
 */
package com.cytezo.map.multipin.presentation.map

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.map.MapType
import com.cytezo.map.R
import com.cytezo.map.common.presentation.MapOverlayAction
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.domain.model.MultiPinMapProperty
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.model.NoPropertiesCta
import com.cytezo.map.multipin.domain.model.NoPropertiesMessage
import com.cytezo.map.multipin.presentation.carousel.CarouselCta
import com.cytezo.map.multipin.presentation.drawsearch.boundingBox
import com.cytezo.utility.android.StringResolver
import com.cytezo.ui.R as UiR

class MultiPinMapSectionUiMapper(
    private val mapType: MapType.MultiPin,
    private val stringRes: StringResolver,
    remoteConfig: RemoteConfigUseCase,
) {
    /**
     * Lazy, so remote config is read once, the first time the draw-search branch is reached, and
     * never re-read.
     */
    private val drawSearchEnabled: Boolean by lazy { remoteConfig.getConfig(RemoteConfig.DrawASearch::class.java).enabled }
    fun toOverlayActions(isDrawing: Boolean = false, isCapturing: Boolean = false, isDrawnAreaSearched: Boolean = false): List<MapOverlayAction> = buildList {
        // Only the first matching branch applies. For example, a searched area while drawing gives
        // Delete and Edit but no MyDrawnAreas.
        when {
            isDrawnAreaSearched -> {
                add(MapOverlayAction.DeleteDrawnArea)
                add(MapOverlayAction.EditDrawnArea)
            }
            isDrawing -> add(MapOverlayAction.MyDrawnAreas)
            // The draw-search button appears only when no area is searched or being drawn, the
            // config flag is on, and this is a Search map.
            drawSearchEnabled && mapType is MapType.MultiPin.Search -> add(MapOverlayAction.DrawSearch)
        }
        // These two are appended in every case, so they always come last.
        add(MapOverlayAction.ViewType)
        // Receives false while capturing.
        add(MapOverlayAction.MyLocation(!isCapturing))
    }

    /**
     * Properties without an Available location are dropped, so there can be fewer markers than
     * properties. A null selectedId marks no marker as selected.
     */
    fun toMarkers(properties: List<MultiPinMapProperty>, selectedId: Long?): List<MultiPinMarkerUiState> = properties.mapNotNull { property ->
        property.location.let { it as? MultiPinMapProperty.Location.Available }?.let {
            MultiPinMarkerUiState(
                id = property.id,
                latitude = it.lat,
                longitude = it.long,
                isSelected = selectedId != null && property.id == selectedId,
            )
        }
    }

    /**
     * The region the map should fit to, or null once the user has interacted with the
     * map. Non-empty [drawnAreaVertices] take priority over the [mapState] boundary.
     */
    fun zoomToBoundary(mapState: MultiPinMapState?, hasInteractedWithMap: Boolean, drawnAreaVertices: List<GeoPoint>? = null): MapBoundary? = when {
        hasInteractedWithMap -> null
        // A null or empty vertex list falls through to the state's boundary. A null mapState then
        // yields null.
        drawnAreaVertices != null && drawnAreaVertices.isNotEmpty() -> boundingBox(drawnAreaVertices)
        else -> mapState?.boundary
    }

    fun toMessageBanner(mapState: MultiPinMapState?): MapMessageBannerUiState? {
        // Any state other than NoProperties carrying a Message produces no banner.
        val message = (mapState as? MultiPinMapState.NoProperties)?.message as? NoPropertiesMessage.Message ?: return null
        val (style, action, actionText) = when (message.cta) {
            // This return exits toMessageBanner itself, not just the when.
            NoPropertiesCta.None -> return null
            NoPropertiesCta.ChangeFilters -> Triple(MapMessageBannerStyle.Info, CarouselCta.ChangeFilters, R.string.map_cta_change_filters)
            NoPropertiesCta.TryAgain -> Triple(MapMessageBannerStyle.Error, CarouselCta.Retry, UiR.string.try_again)
        }
        // Both the message and the action label are string resource ids, so both are resolved
        // here.
        return MapMessageBannerUiState(style = style, message = stringRes.resolve(message.resId), actionText = stringRes.resolve(actionText), action = action)
    }
}
