package com.cytezo.map.multipin.ui.drawnareas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.tan

import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

private val OUTLINE_WIDTH = 1.dp

/** Padding as a fraction of canvas size (0.1 = 10% margin). */
private const val PADDING_FRACTION = 0.1

/**
 * Renders a small preview of a drawn area polygon. Normalizes latitude/longitude onto the canvas
 * with a fixed padding and a uniform scale to prevent distortion.
 */
@Composable
fun DrawnAreaPreview(list: List<GeoPoint>, modifier: Modifier = Modifier, size: Dp = 64.dp) {
    Box(
        modifier =
            modifier
                .size(size)
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.default.secondary),
    ) {
        PolygonCanvas(list = list, modifier = Modifier.fillMaxSize())
    }
}

@Composable
private fun PolygonCanvas(list: List<GeoPoint>, modifier: Modifier = Modifier) {
    // With fewer than 2 points only the background box shows.
    if (list.size < 2) return

    val outlineColor = MaterialTheme.colorScheme.primaryFixed
    // Fill uses the outline colour at 20% alpha.
    val fillColor = outlineColor.copy(alpha = 0.2f)

    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        val points = normalizePolygonToCanvas(list, canvasWidth, canvasHeight)
        // Filtering non-finite coordinates can still leave fewer than 2 points, or the canvas may
        // have no size yet.
        if (points.size < 2) return@Canvas

        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        for (i in 1 until points.size) {
            path.lineTo(points[i].x, points[i].y)
        }
        // Closing joins the last vertex back to the first; with two points the outline is a single
        // segment.
        path.close()
        // Only fill real polygons (3+ vertices); two points just get an outline.
        if (points.size > 2) {
            drawPath(path = path, color = fillColor)
        }
        drawPath(
            path = path,
            color = outlineColor,
            style = Stroke(width = OUTLINE_WIDTH.toPx()),
        )
    }
}

// EPSG:3857 Web Mercator maximum latitude for accurate projection
private const val MAX_MERCATOR_LATITUDE = 85.05112878

/**
 * Converts latitude to Y coordinate in Web Mercator projection space. This transformation is
 * required because latitude is non-linear on a Mercator projection.
 *
 * Input is clamped to [-MAX_MERCATOR_LATITUDE, MAX_MERCATOR_LATITUDE] to prevent infinite values
 * from tan() at ±90°.
 */
private fun mercatorY(latitude: Double): Double {
    // 90° would make tan() infinite; clamping keeps poles at the Mercator limit.
    val clampedLat = latitude.coerceIn(-MAX_MERCATOR_LATITUDE, MAX_MERCATOR_LATITUDE)
    val latRad = Math.toRadians(clampedLat)
    return ln(tan(Math.PI / 4.0 + latRad / 2.0))
}

/**
 * Normalizes geographic points to canvas coordinates with uniform scale (no distortion).
 *
 * - Longitude is converted to radians
 * - Latitude is projected using Mercator Y: ln(tan(π/4 + latRad/2))
 * - The polygon is fit within the canvas with [PADDING_FRACTION] margin on all sides
 * - Aspect ratio is preserved so shapes are not stretched
 * - Returns an empty list if fewer than 2 valid points remain or canvas is invalid
 */
fun normalizePolygonToCanvas(
    points: List<GeoPoint>,
    canvasWidth: Float,
    canvasHeight: Float,
): List<Offset> {
    if (canvasWidth <= 0f || canvasHeight <= 0f) return emptyList()

    // Filter out non-finite coordinates to prevent NaN propagation in the projection math
    val validPoints = points.filter { it.latitude.isFinite() && it.longitude.isFinite() }
    if (validPoints.size < 2) return emptyList()

    val lats = validPoints.map { mercatorY(it.latitude) }
    // Radians put x in the same units as mercatorY, which a single uniform scale needs.
    val lngs = validPoints.map { Math.toRadians(it.longitude) }
    val minLng = lngs.min()
    val maxLng = lngs.max()
    val minLat = lats.min()
    val maxLat = lats.max()
    val lngRange = maxLng - minLng
    val latRange = maxLat - minLat

    // Uniform scale so shape is not distorted; use availableWidth/Height that account for padding
    val availableWidth = canvasWidth * (1.0 - 2.0 * PADDING_FRACTION)
    // With a fraction of 0.1, 80% of each side is usable.
    val availableHeight = canvasHeight * (1.0 - 2.0 * PADDING_FRACTION)
    val scale =
        when {
            // All points identical: scale 0 collapses every vertex onto the canvas centre.
            lngRange <= 0.0 && latRange <= 0.0 -> 0.0
            // Vertical line: only latitude spans, so height alone sets the scale.
            lngRange <= 0.0 -> availableHeight / latRange
            latRange <= 0.0 -> availableWidth / lngRange
            else -> min(availableWidth / lngRange, availableHeight / latRange)
        }

    val scaledLngRange = lngRange * scale
    val scaledLatRange = latRange * scale
    // Centres the shape. With a 100×100 canvas, 80 is available; if longitude limits the scale,
    // scaledLngRange is 80 and offsetX is 10, the padding.
    val offsetX = (canvasWidth - scaledLngRange) / 2.0
    val offsetY = (canvasHeight - scaledLatRange) / 2.0

    // Indices follow validPoints, so dropped non-finite points shift positions relative to the
    // input list.
    return (lngs.indices.map { i ->
        val x = ((lngs[i] - minLng) * scale + offsetX).toFloat()
        // Canvas y grows downward, so measuring from maxLat puts north at the top.
        val y = ((maxLat - lats[i]) * scale + offsetY).toFloat()
        Offset(x, y)
    })
}

@RmPreview
@Composable
fun DrawnAreaPreviewPreview() {
    val triangle = listOf(
        GeoPoint(51.5, -0.1),
        GeoPoint(51.6, -0.1),
        GeoPoint(51.55, 0.0),
    )
    val pentagon = listOf(
        GeoPoint(51.5, -0.1),
        GeoPoint(51.6, -0.1),
        GeoPoint(51.65, 0.0),
        GeoPoint(51.6, 0.1),
        GeoPoint(51.5, 0.1),
    )
    val wideStrip = listOf(
        GeoPoint(51.5, -0.3),
        GeoPoint(51.52, -0.3),
        GeoPoint(51.52, 0.2),
        GeoPoint(51.5, 0.2),
    )
    RmTheme {
        RmPreviewColumn {
            DrawnAreaPreview(triangle)
            DrawnAreaPreview(pentagon)
            DrawnAreaPreview(wideStrip)
        }
    }
}
