package com.cytezo.map.multipin.presentation.drawsearch

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Projection-free geometry helpers for the polygon search. Everything here works in lat/lng
 * with zoom-derived metres-per-pixel.
 */

// Simplification tolerance is expressed in screen pixels, then converted to metres at the current
// camera centre/zoom so the smoothing keeps working at different zoom levels.
const val SIMPLIFY_TOLERANCE_PIXELS = 8.0

// A polygon needs at least three vertices before it can be closed into a non-degenerate area.
const val MIN_AREA_VERTICES = 3

private const val EQUATOR_METRES_PER_PIXEL = 156_543.03392

/** Ground metres that one screen pixel represents at [latitude] for a fractional map [zoom]. */
fun metresPerPixel(latitude: Double, zoom: Float): Double =
    EQUATOR_METRES_PER_PIXEL * cos(Math.toRadians(latitude)) / 2.0.pow(zoom.toDouble())

/**
 * Worked example: at latitude 0 and zoom 10 one pixel is 156543.03392 / 1024 ≈ 152.9 m, so the
 * tolerance is about 1223 m. At latitude 60 the cosine halves both values.
 */
fun simplifyToleranceMetres(latitude: Double, zoom: Float): Double =
    metresPerPixel(latitude, zoom) * SIMPLIFY_TOLERANCE_PIXELS

/**
 * Flattens [points] with the Douglas-Peucker algorithm. Returns the input unchanged when there are
 * fewer than three points or the tolerance is not positive.
 */
fun simplify(points: List<GeoPoint>, toleranceMetres: Double): List<GeoPoint> {
    // Skipped cases return the caller's own list instance.
    if (points.size < MIN_AREA_VERTICES || toleranceMetres <= 0.0) return points
    return PolyUtil.simplify(points.map { LatLng(it.latitude, it.longitude) }, toleranceMetres)
        .map { GeoPoint(it.latitude, it.longitude) }
}

/** Smallest axis-aligned [MapBoundary] enclosing [vertices], or null when empty. */
fun boundingBox(vertices: List<GeoPoint>): MapBoundary? {
    if (vertices.isEmpty()) return null
    return MapBoundary(
        northLatitude = vertices.maxOf { it.latitude },
        eastLongitude = vertices.maxOf { it.longitude },
        southLatitude = vertices.minOf { it.latitude },
        westLongitude = vertices.minOf { it.longitude },
    )
}

// Below this the two segment directions count as parallel; it also keeps crossings that sit on a
// segment endpoint from counting as proper crossings.
private const val CROSSING_TOLERANCE = 1e-12

// A ring needs at least four edges before any two of them can be non-adjacent.
private const val MIN_VERTICES_FOR_CROSSING = 4

/**
 * Edges that are equal or consecutive share a vertex and are never tested. This includes the
 * wrap-around: with n = 5, edges 4 and 0 are adjacent.
 */
private fun adjacent(i: Int, j: Int, n: Int): Boolean = i == j || (i + 1) % n == j || (j + 1) % n == i

private class Crossing(val point: Point, val distanceAlongFirst: Double)

private fun crossing(first: Segment, second: Segment): Crossing? {
    val deltaStartX = second.start.longitude - first.start.longitude
    val deltaStartY = second.start.latitude - first.start.latitude
    val firstDeltaX = first.end.longitude - first.start.longitude
    val firstDeltaY = first.end.latitude - first.start.latitude
    val secondDeltaX = second.end.longitude - second.start.longitude
    val secondDeltaY = second.end.latitude - second.start.latitude
    val denominator = firstDeltaX * secondDeltaY - firstDeltaY * secondDeltaX
    if (abs(denominator) <= CROSSING_TOLERANCE) return null // parallel or collinear
    /**
     * Parameters run from 0 at a segment's start to 1 at its end. Both must fall strictly inside
     * the tolerance band.
     */
    val tOnFirst = (deltaStartX * secondDeltaY - deltaStartY * secondDeltaX) / denominator
    val tOnSecond = (deltaStartX * firstDeltaY - deltaStartY * firstDeltaX) / denominator
    // A crossing at (or within tolerance of) either segment's endpoints is not a proper crossing.
    val touchingEnd = 1.0 - CROSSING_TOLERANCE
    if (tOnFirst <= CROSSING_TOLERANCE || tOnFirst >= touchingEnd) return null
    if (tOnSecond <= CROSSING_TOLERANCE || tOnSecond >= touchingEnd) return null
    /**
     * The point is quantized, but ordering uses the exact parameter.
     */
    return Crossing(
        Point.of(
            longitude = first.start.longitude + firstDeltaX * tOnFirst,
            latitude = first.start.latitude + firstDeltaY * tOnFirst,
        ),
        tOnFirst,
    )
}

/** True when any two non-adjacent edges of the ring [vertices] properly cross. */
fun hasSelfIntersection(vertices: List<GeoPoint>): Boolean = arrangementPoints(vertices) != null

// Coordinates are quantized to 1e-7 degrees (≈1 cm) so that floating-point noise from the parametric
// intersection collapses to the same point when comparing points for equality.
private const val POINT_SCALE = 1e7

/**
 * Equality compares the rounded Long fields, so nearly equal doubles become the same map key and
 * set entry.
 */
private data class Point(private val longitudeE7: Long, private val latitudeE7: Long) {
    val longitude: Double get() = longitudeE7 / POINT_SCALE
    val latitude: Double get() = latitudeE7 / POINT_SCALE

    companion object {
        fun of(coordinate: GeoPoint) = of(
            longitude = coordinate.longitude,
            latitude = coordinate.latitude,
        )

        fun of(longitude: Double, latitude: Double) = Point(
            longitudeE7 = (longitude * POINT_SCALE).roundToLong(),
            latitudeE7 = (latitude * POINT_SCALE).roundToLong(),
        )
    }
}

private fun Point.toGeoPoint() = GeoPoint(latitude = latitude, longitude = longitude)

/**
 * The planar ARRANGEMENT of the closed ring [vertices]: a split vertex for every ring vertex plus every
 * proper crossing between non-adjacent edges, with consecutive duplicates removed. Null when the ring
 * has fewer than four vertices or no crossings. [outerBoundary] walks its outer face;
 * [hasSelfIntersection] uses it as its crossing check.
 */
private fun arrangementPoints(vertices: List<GeoPoint>): List<Point>? {
    val n = vertices.size
    if (n < MIN_VERTICES_FOR_CROSSING) return null
    val spans = List(n) { i -> Segment(vertices[i], vertices[(i + 1) % n]) }

    val sequence = ArrayList<Point>()
    var hasCrossing = false
    // Every edge is tested against every non-adjacent edge, so this is O(n²). Each crossing is
    // found once from each of its two edges. Quantization makes both copies the same Point, which
    // is what links them in the graph.
    repeat(n) { i ->
        val crossings =
            spans.indices
                .filter { j -> !adjacent(i, j, n) }
                .mapNotNull { crossing(spans[i], spans[it]) }
                .sortedBy { it.distanceAlongFirst }
        hasCrossing = hasCrossing || crossings.isNotEmpty()
        sequence += Point.of(spans[i].start)
        sequence += crossings.map { it.point }
    }
    if (!hasCrossing) return null
    val points = ArrayList<Point>()
    // Drops repeats that quantization produces, e.g. a crossing rounding onto a vertex.
    sequence.forEach { if (points.lastOrNull() != it) points += it }
    // The ring is implicitly closed, so a wrap-around repeat is dropped too.
    if (points.size > 1 && points.first() == points.last()) points.removeAt(points.lastIndex)
    return points
}

/**
 * The OUTER boundary of a possibly self-intersecting [vertices] ring, or the ring unchanged when it
 * does not cross itself. Every crossing splits the outline into segments; the walk follows the
 * unbounded face around the perimeter. Falls back to the bounding rectangle when the face cannot be
 * traced or the traced face still crosses itself.
 */
fun outerBoundary(vertices: List<GeoPoint>): List<GeoPoint> {
    val sequence = arrangementPoints(vertices) ?: return vertices
    // Fewer than three traced points cannot bound an area.
    val face = traceOuterFace(sequence)?.takeIf { it.size >= MIN_AREA_VERTICES }
    val boundary = face?.map(Point::toGeoPoint)?.takeIf { !hasSelfIntersection(it) }
    return boundary ?: boundingRectangle(vertices)
}

private fun boundingRectangle(vertices: List<GeoPoint>): List<GeoPoint> {
    val box = boundingBox(vertices) ?: return vertices
    return listOf(
        GeoPoint(box.northLatitude, box.westLongitude),
        GeoPoint(box.northLatitude, box.eastLongitude),
        GeoPoint(box.southLatitude, box.eastLongitude),
        GeoPoint(box.southLatitude, box.westLongitude),
    )
}

/** Walks the outer face of a planar split-vertex sequence; null when it cannot be traced. */
private fun traceOuterFace(sequence: List<Point>): List<Point>? {
    if (sequence.size < 3) return null
    // Planar subdivision graph over the sub-segments (consecutive points of the ring sequence).
    val adjacency = LinkedHashMap<Point, MutableSet<Point>>()
    sequence.forEachIndexed { k, from ->
        val to = sequence[(k + 1) % sequence.size]
        if (from == to) return@forEachIndexed
        adjacency.getOrPut(from) { mutableSetOf() }.add(to)
        adjacency.getOrPut(to) { mutableSetOf() }.add(from)
    }
    // Start from the west-most (then south-most) vertex, which is always on the unbounded face's boundary.
    var current = sequence.minWithOrNull(compareBy(Point::longitude, Point::latitude)) ?: return null
    // A virtual previous point one degree due south sets the first heading to point straight down.
    var previous = Point.of(current.longitude, current.latitude - 1.0) // due south: outside the polygon
    val face = ArrayList<Point>()
    var firstEdge: Pair<Point, Point>? = null
    // Step cap of eight times the sequence size, with a floor of 64. For example, 20 points allow
    // 160 steps. If the first edge does not come round again within the cap, the result is null
    // and the caller falls back to the rectangle.
    repeat(max(sequence.size shl 3, 64)) {
        val neighbours = adjacency[current]?.takeIf { it.isNotEmpty() } ?: return null
        val heading = atan2(previous.latitude - current.latitude, previous.longitude - current.longitude)
        val vertex = current
        // Takes the edge immediately clockwise from the incoming one. The edge back to previous
        // scores 2π, so it is chosen only at a dead end.
        val next = neighbours.minByOrNull { clockwiseTurn(heading, vertex, it) } ?: return null
        val edge = current to next
        // Stops before repeating the first directed edge, so the face is a closed loop without its
        // start appended again.
        if (firstEdge == edge) return face
        if (firstEdge == null) firstEdge = edge
        face += current
        previous = current
        current = next
    }
    return null
}

/** Clockwise angle, in (0, 2π], from the [reference] heading to the edge [vertex] → [candidate]. */
private fun clockwiseTurn(reference: Double, vertex: Point, candidate: Point): Double {
    var turn =
        reference - atan2(
            candidate.latitude - vertex.latitude,
            candidate.longitude - vertex.longitude,
        )
    // Both angles lie in (-π, π], so one 2π addition brings the turn into (0, 2π]. A zero turn
    // becomes 2π.
    while (turn <= 0.0) turn += 2.0 * PI
    return turn
}

/**
 * True when enough vertices have been placed to close the polygon and fill a valid, non-degenerate
 * area (a triangle).
 */
fun canClose(pointCount: Int): Boolean = pointCount >= MIN_AREA_VERTICES

/** A ring edge from [start] to [end]. */
private class Segment(val start: GeoPoint, val end: GeoPoint)
