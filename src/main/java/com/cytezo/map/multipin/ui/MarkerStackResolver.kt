package com.cytezo.map.multipin.ui

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.cytezo.map.multipin.presentation.map.MultiPinMarkerUiState

/**
 * Determines which marker a tap should resolve to when several markers overlap on screen.
 *
 * Markers whose screen position lies within tapRadiusPx of the tapped marker form a stack,
 * ordered by id. Returns null when the tapped id is unknown, or when the resolved marker is
 * already the selected one.
 */
fun resolveTappedMarkerId(
    tappedId: Long,
    markers: List<MultiPinMarkerUiState>,
    projection: Projection,
    tapRadiusPx: Float,
): Long? {
    val tapped = markers.find { it.id == tappedId } ?: return null
    val tappedScreen = projection.toScreenLocation(LatLng(tapped.latitude, tapped.longitude))
    val stack = markers
        .filter { marker ->
            val markerScreen = projection.toScreenLocation(LatLng(marker.latitude, marker.longitude))
            val dx = (markerScreen.x - tappedScreen.x).toFloat()
            val dy = (markerScreen.y - tappedScreen.y).toFloat()
            // Squared distances are compared, avoiding a square root; the tapped marker always
            // joins its own stack at distance zero.
            dx * dx + dy * dy <= tapRadiusPx * tapRadiusPx
        }
        .map { it.id }
        .sorted()
    val newId = resolveSelectionInStack(tappedId, tapped.isSelected, stack)
    val alreadyResolved = markers.find { it.isSelected }?.id
    // Null signals that the tap would leave the selection unchanged.
    return if (newId == alreadyResolved) null else newId
}

/**
 * Advances to the next id in the sorted stack (wrapping around) when the tapped marker is
 * selected and the stack has more than one member. Otherwise returns tappedId unchanged.
 */
internal fun resolveSelectionInStack(
    tappedId: Long,
    tappedIsSelected: Boolean,
    stack: List<Long>,
): Long = if (stack.size <= 1 || !tappedIsSelected) {
    tappedId
} else {
    val currentIndex = stack.indexOf(tappedId)
    // Example: stack [3, 7, 9] with 9 tapped gives index (2 + 1) % 3 = 0, so 3 is returned.
    stack[(currentIndex + 1) % stack.size]
}
