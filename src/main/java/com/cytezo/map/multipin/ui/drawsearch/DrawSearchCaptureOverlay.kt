/*
 * Turns touch input on a full-screen layer above a Google map into draw-search events, choosing
 * one of three gesture handlers from the current capture state. Every handler maps screen offsets
 * to GeoPoint values through the camera's projection and drops input when no projection is
 * available. Freehand collects a stroke in the shared strokeBuffer and drains it when the drag
 * ends or is cancelled. Tap mode either closes the area or adds a point. Editing either pans and
 * zooms the camera or drags one vertex through dragBuffer, which is started only after touch slop
 * and drained on finger-up.
 */
package com.cytezo.map.multipin.ui.drawsearch

import android.graphics.Point
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.presentation.drawsearch.DrawCaptureUiState
import kotlin.math.ln

/**
 * Transparent Compose layer drawn above the map while draw-search capture is open.
 * Converts screen positions to geographic points via [CameraPositionState.projection].
 *
 * - [DrawCaptureUiState.Freehand]: one-finger press-and-drag accumulates a stroke.
 * - [DrawCaptureUiState.Tap]: each tap drops a vertex; tapping the first node closes.
 * - [DrawCaptureUiState.Editing]: one-finger drag moves a nearby vertex; one-finger drag on an
 *   empty area pans the map (held one-finger pan).
 *   Vertex edits apply on finger-up.
 */
@Composable
internal fun DrawSearchCaptureOverlay(
    state: DrawCaptureUiState,
    strokeBuffer: DrawStrokeBuffer,
    cameraPositionState: CameraPositionState,
    onUiEvent: (MapUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    placedNodes: List<GeoPoint> = emptyList(),
    dragBuffer: DrawVertexDragBuffer = remember { DrawVertexDragBuffer() },
) {
    // Converts the 24dp hit radius to pixels for the current screen density, so a density of 2
    // gives a 48px radius shared by the close-tap and vertex-grab checks.
    val nodeTapRadiusPx = with(LocalDensity.current) { DRAW_NODE_TAP_RADIUS.toPx() }

    when (state) {
        DrawCaptureUiState.Freehand -> {
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
                        .pointerInput(state) {
                            // Consuming each move stops other pointer handlers from also treating
                            // the drag as a map pan while the stroke is drawn.
                            detectDragGestures(
                                onDragStart = { offset ->
                                    cameraPositionState.project(offset)?.let { geo ->
                                        strokeBuffer.start(geo)
                                        // DrawStrokeStarted is sent only when the first position
                                        // could be projected; without a projection the stroke
                                        // buffer is not started and no event is sent.
                                        onUiEvent(MultiPinMapUiEvent.DrawStrokeStarted)
                                    }
                                },
                                onDrag = { change, _ ->
                                    change.consume()
                                    cameraPositionState.project(change.position)?.let { geo ->
                                        strokeBuffer.extend(geo)
                                    }
                                },
                                onDragEnd = {
                                    val camera = cameraPositionState.position
                                    onUiEvent(
                                        MultiPinMapUiEvent.DrawStrokeFinished(
                                            points = strokeBuffer.consume(),
                                            cameraLatitude = camera.target.latitude,
                                            zoom = camera.zoom,
                                        ),
                                    )
                                },
                                onDragCancel = {
                                    strokeBuffer.consume()
                                    onUiEvent(MultiPinMapUiEvent.DrawStrokeAbandoned)
                                },
                            )
                        },
            )
        }

        // The detector restarts when the node count changes, so the tap handler works with the
        // current placedNodes list rather than the list from an earlier composition.
        DrawCaptureUiState.Tap -> {
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
                        .pointerInput(state, placedNodes.size) {
                            detectTapGestures { offset ->
                                val firstVertexOffset = firstNodeOnScreen(placedNodes, cameraPositionState)
                                // Closing is checked before a new point is placed, so a tap near
                                // the first node sends DrawAreaClosed and does not add a point
                                // there. Whether the node count allows closing is left to
                                // isFirstNodeTapped.
                                val tappedFirstVertex =
                                    firstVertexOffset != null &&
                                        isFirstNodeTapped(
                                            tap = offset,
                                            firstNode = firstVertexOffset,
                                            nodeCount = placedNodes.size,
                                            radiusPx = nodeTapRadiusPx,
                                        )
                                if (tappedFirstVertex) {
                                    onUiEvent(MultiPinMapUiEvent.DrawAreaClosed)
                                } else {
                                    // A tap that cannot be projected, for example before the map
                                    // has a projection, is dropped silently.
                                    cameraPositionState.project(offset)?.let { geo ->
                                        onUiEvent(MultiPinMapUiEvent.DrawPointTapped(geo))
                                    }
                                }
                            }
                        },
            )
        }

        DrawCaptureUiState.Editing -> {
            // Stored as a lambda rather than a list so that positions are recomputed from the
            // camera at each press, after any earlier pans or zooms. Nodes that cannot be
            // projected are dropped by mapNotNull.
            val vertexScreenPositions =
                remember(placedNodes, cameraPositionState) {
                    {
                        placedNodes.mapNotNull { point ->
                            cameraPositionState.projection
                                ?.toScreenLocation(LatLng(point.latitude, point.longitude))
                                ?.let { screen -> Offset(screen.x.toFloat(), screen.y.toFloat()) }
                        }
                    }
                }
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
                        .pointerInput(
                            state,
                            placedNodes,
                        ) {
                            awaitEachGesture {
                                // requireUnconsumed = false lets this layer receive the press even
                                // if another handler has already consumed it.
                                val down = awaitFirstDown(requireUnconsumed = false)
                                // Claim the pointer for a single-finger pan attempt; a nearby vertex
                                // hit still moves that vertex.
                                down.consume()
                                // A null result means no vertex lies within the hit radius of the
                                // press, so the gesture pans the map instead.
                                val hitIndex =
                                    nearestVertexIndex(
                                        tap = down.position,
                                        vertexPositions = vertexScreenPositions(),
                                        radiusPx = nodeTapRadiusPx,
                                    )

                                if (hitIndex == null) {
                                    // Empty-area hold: consumed moves are forwarded to the camera
                                    // so the map pans and zooms under the capture layer.
                                    while (true) {
                                        val event = awaitPointerEvent()
                                        event.changes.forEach { it.consume() }
                                        val pan = event.calculatePan()
                                        // calculateZoom returns a scale factor, where 1 means no
                                        // pinch; with a single finger it stays 1 and only the pan
                                        // is applied.
                                        val zoomChange = event.calculateZoom()
                                        // Screen-space delta is inverted relative to the camera
                                        // translation the motion requires (drag right -> centre west).
                                        cameraPositionState.move(CameraUpdateFactory.scrollBy(-pan.x, -pan.y))
                                        // Each map zoom level doubles the scale, so the factor is
                                        // converted with log base 2. A pinch factor of 2 gives
                                        // zoomBy(1), and 0.5 gives zoomBy(-1).
                                        if (zoomChange != 1f) {
                                            cameraPositionState.move(
                                                CameraUpdateFactory.zoomBy(
                                                    (ln(zoomChange.toDouble()) / ln(2.0)).toFloat(),
                                                ),
                                            )
                                        }
                                        // The pan loop ends only when no pointer is still pressed,
                                        // so lifting one finger of a pinch keeps the gesture
                                        // going.
                                        if (event.changes.none { it.pressed }) break
                                    }
                                } else {
                                    // Keeps the finger's offset from the vertex centre so the
                                    // vertex does not jump under the finger. For example, a press
                                    // at (105,200) on a vertex at (100,200) gives (5,0), and a
                                    // finger later at (150,210) places the vertex at (145,210).
                                    val grabOffset = down.position - vertexScreenPositions()[hitIndex]
                                    val touchSlop = viewConfiguration.touchSlop
                                    var movingVertex = false
                                    while (true) {
                                        val event = awaitPointerEvent()
                                        // Only the original finger is followed. If it disappears
                                        // from the event or is lifted, the drag ends.
                                        val change = event.changes.firstOrNull { it.id == down.id } ?: break
                                        if (!change.pressed) break
                                        change
                                            .consume()
                                        // Slop is checked only until moving starts, so a press on
                                        // a vertex that never travels past touch slop is a plain
                                        // tap and produces no move event.
                                        val exceeded =
                                            !movingVertex &&
                                                hasExceededTouchSlop(
                                                    start = down.position,
                                                    current = change.position,
                                                    slopPx = touchSlop,
                                                )
                                        if (movingVertex || exceeded) {
                                            if (!movingVertex) {
                                                movingVertex = true
                                                // The drag buffer is started once, at the first
                                                // movement past slop, with the vertex's current
                                                // geographic position.
                                                dragBuffer.start(
                                                    index = hitIndex,
                                                    point = placedNodes[hitIndex],
                                                )
                                            }
                                            // Each move is projected after removing the grab
                                            // offset. Positions that cannot be projected leave the
                                            // buffer at its last point.
                                            cameraPositionState
                                                .project(change.position - grabOffset)
                                                ?.let(dragBuffer::move)
                                        }
                                    }
                                    // The vertex move is reported once, on release, rather than on
                                    // every frame. Nothing is sent if the buffer returns null or
                                    // if the slop was never passed.
                                    if (movingVertex) {
                                        dragBuffer.consume()?.let { moved ->
                                            onUiEvent(MultiPinMapUiEvent.DrawVertexMoved(moved.index, moved.point))
                                        }
                                    }
                                }
                            }
                        },
            )
        }
    }
}

/**
 * Returns null while the camera has no projection, typically before the map is laid out. Float
 * offsets are truncated to whole pixels, so 10.7 becomes 10.
 */
private fun CameraPositionState.project(screenOffset: Offset): GeoPoint? =
    projection?.fromScreenLocation(
        Point(screenOffset.x.toInt(), screenOffset.y.toInt()),
    )?.let { latLng -> GeoPoint(latitude = latLng.latitude, longitude = latLng.longitude) }

/**
 * Gives the screen position of the first placed node, or null when there are no nodes, no
 * projection, or no screen location.
 */
private fun firstNodeOnScreen(
    vertices: List<GeoPoint>,
    cameraPositionState: CameraPositionState,
): Offset? {
    val first = vertices.firstOrNull() ?: return null
    val projection = cameraPositionState.projection ?: return null
    val screenPoint = projection.toScreenLocation(LatLng(first.latitude, first.longitude)) ?: return null
    return Offset(screenPoint.x.toFloat(), screenPoint.y.toFloat())
}

/**
 * The touch radius in density-independent pixels, used both to detect a tap on the first node and
 * to pick a vertex to drag.
 */
private val DRAW_NODE_TAP_RADIUS: Dp = 24.dp
