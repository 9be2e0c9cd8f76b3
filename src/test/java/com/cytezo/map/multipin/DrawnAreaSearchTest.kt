/*
 * Checks the drawn-area geometry helpers and the mapper that turns a drawing into a searchable
 * location. hasSelfIntersection and outerBoundary are tried on a crossed four-point stroke and on
 * a simple triangle. The mapper then encodes the boundary with the polyline encoder and decodes it
 * back, and each vertex is compared within 1e-5 degrees. A last test checks that a searched area
 * reaches the UI state unchanged.
 */
package com.cytezo.map.multipin

import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore
import com.cytezo.map.multipin.data.KotlinUPolylineEncoder
import com.cytezo.map.multipin.domain.mapper.MapResultsCountFormatter
import com.cytezo.map.multipin.domain.mapper.SearchResultsMapDomainMapper
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchArea
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiMapper
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState
import com.cytezo.map.multipin.presentation.drawsearch.hasSelfIntersection
import com.cytezo.map.multipin.presentation.drawsearch.outerBoundary
import com.cytezo.utility.android.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DrawnAreaSearchTest {

    /**
     * Only the location and vertex mapping is exercised, so the string resolver answers every call
     * with empty text or an empty array.
     */
    private val mapper = SearchResultsMapDomainMapper(
        MapResultsCountFormatter(),
        object : StringResolver {
            override fun resolve(resId: Int) = ""
            override fun getString(resId: Int, vararg formatArgs: Any?) = ""
            override fun getQuantity(resId: Int, quantity: Int) = ""
            override fun getQuantity(resId: Int, quantity: Int, vararg formatArgs: Any?) = ""
            override fun getStringArray(resId: Int) = emptyArray<String>()
        },
        KotlinUPolylineEncoder(),
        DrawnAreaGeometryStore(),
    )

    @Test
    fun aCrossedDrawingIsSearchedByItsOuterBoundary() {
        // A bow tie: the stroke crosses itself at (51.5, -0.1).
        val drawn = listOf(
            GeoPoint(51.4, -0.2),
            GeoPoint(51.6, 0.0),
            GeoPoint(51.6, -0.2),
            GeoPoint(51.4, 0.0),
        )
        assertTrue(hasSelfIntersection(drawn))

        val boundary = outerBoundary(drawn)
        assertFalse(hasSelfIntersection(boundary))
        // The boundary must contain the crossing point as a vertex, so the ring can go round both
        // lobes without crossing itself.
        assertTrue(boundary.any { it.latitude == 51.5 && it.longitude == -0.1 })

        val location = mapper.toSearchableLocation(boundary)
        assertTrue(location.isUserDefinedArea)
        val sent = mapper.toDrawnAreaVertices(location)!!
        // Decoding returns as many points as were encoded. Each pair is then compared within 1e-5,
        // because polyline encoding rounds coordinates to five decimal places.
        assertEquals(boundary.size, sent.size)
        boundary.zip(sent).forEach { (expected, actual) ->
            assertEquals(expected.latitude, actual.latitude, 1e-5)
            assertEquals(expected.longitude, actual.longitude, 1e-5)
        }
    }

    @Test
    fun aSimpleDrawingIsSearchedAsDrawn() {
        val drawn = listOf(GeoPoint(51.4, -0.2), GeoPoint(51.6, -0.2), GeoPoint(51.5, 0.0))
        // With no crossing, the boundary is the drawn list itself, in the same order.
        assertEquals(drawn, outerBoundary(drawn))
    }

    @Test
    fun aSearchedAreaIsDrawnAsSearched() {
        val vertices = listOf(GeoPoint(51.4, -0.2), GeoPoint(51.6, -0.2), GeoPoint(51.5, 0.0))
        val draw = DrawSearchSectionUiMapper().toDrawState(DrawTool.Tap, DrawSearchArea.Searched(vertices))
        assertEquals(DrawnAreaUiState.Searched(vertices), draw.area)
    }
}
