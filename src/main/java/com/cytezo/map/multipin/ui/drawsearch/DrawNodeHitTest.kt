/*
 * Screen-space hit tests for a drawn shape, and each one compares squared distances so that no
 * square root is taken. A tap can close the shape only when canClose accepts the node count.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.ui.geometry.Offset
import com.cytezo.map.multipin.presentation.drawsearch.canClose

internal fun isFirstNodeTapped(tap: Offset, firstNode: Offset, nodeCount: Int, radiusPx: Float): Boolean {
    if (!canClose(nodeCount)) return false
    val dx = tap.x - firstNode.x
    val dy = tap.y - firstNode.y
    // The edge counts as a hit. For a radius of 10, a tap offset by (6, 8) gives 36 + 64 = 100 <=
    // 100.
    return dx * dx + dy * dy <= radiusPx * radiusPx
}

private fun distanceSquared(a: Offset, b: Offset): Float {
    val dx = a.x - b.x
    val dy = a.y - b.y
    return dx * dx + dy * dy
}

// Index of the closest vertex within radiusPx of the tap, or null if none is in range.
internal fun nearestVertexIndex(tap: Offset, vertexPositions: List<Offset>, radiusPx: Float): Int? {
    val radiusSq = radiusPx * radiusPx
    // If two vertices are equally close, minByOrNull keeps the first, so the lower index wins.
    return vertexPositions.indices
        .map { it to distanceSquared(tap, vertexPositions[it]) }
        .filter { (_, dist) -> dist <= radiusSq }
        .minByOrNull { (_, dist) -> dist }
        ?.first
}

/**
 * A strict > keeps a move of exactly slopPx inside the slop.
 */
internal fun hasExceededTouchSlop(start: Offset, current: Offset, slopPx: Float): Boolean =
    distanceSquared(start, current) > slopPx * slopPx
