/*
 * Checks Route's builder, its Parcelable form and the Routes conversions to and from an Intent
 * against one route. That route has long, string, boolean, null, list and nested-route parameters
 * and two flags. Params are grouped by type into maps such as longs, charSequences and
 * serializables. The tests check those groups, a Parcel round trip with the route nested inside
 * another route, and an Intent built from the route.
 */
package com.cytezo.routes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Used only as a destination class; no test launches it.
     */
    private class Next : Activity()

    /**
     * `null as String?` picks the String overload for a null value, which the builder leaves out
     * of the params. The list ends up in serializables as an ArrayList.
     */
    private val route = Route.to(Next::class.java)
        .param("id", 42L)
        .param("title", "Flat")
        .param("saved", true)
        .param("absent", null as String?)
        .param("tags", listOf("a", "b"))
        .paramParcelableList("routes", listOf(Route.to<Next>().create()))
        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .create()

    @Test
    fun paramsAreSortedByTypeAndNullsLeftOut() {
        assertEquals(mapOf("id" to 42L), route.params.longs)
        assertEquals(mapOf<String, CharSequence>("title" to "Flat"), route.params.charSequences)
        assertEquals(true, route.params.getBoolean("saved"))
        assertEquals(mapOf("tags" to arrayListOf("a", "b")), route.params.serializables)
        assertFalse(route.params.charSequences.containsKey("absent"))
        // The two flags calls are combined with a bitwise OR; the second does not replace the
        // first.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, route.flags)
    }

    @Test
    fun aRouteSurvivesAParcelInsideAnotherRoute() {
        val outer = Route.to<Next>().param("next", route).create()
        // Written with flags 0, and the position is reset to the start before reading back.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(outer, 0)
        parcel.setDataPosition(0)

        // The typed readParcelable overload; `!!` fails if nothing is read, and the parcel is
        // recycled once the route is out.
        val read = parcel.readParcelable(Route::class.java.classLoader, Route::class.java)!!
        parcel.recycle()

        assertEquals(outer, read)
        // The nested route reads back equal to the one it was built from.
        assertEquals(route, read.params.getParcelable<Route>("next"))
    }

    @Test
    fun theIntentCarriesExtrasAndFlagsAndReadsBackAsTheSameParams() {
        val intent = Routes.intentFor(context, route)

        assertEquals(Next::class.java.name, intent.component?.className)
        assertEquals(42L, intent.getLongExtra("id", 0))
        assertEquals("Flat", intent.getStringExtra("title"))
        // The list of routes becomes a Parcelable array extra.
        assertArrayEquals(arrayOf(Route.to<Next>().create()), intent.getParcelableArrayExtra("routes", Route::class.java))
        // Masking with route.flags compares only the route's own bits, so the check holds whatever
        // other bits intentFor adds.
        assertEquals(route.flags, intent.flags and route.flags)
        // Reading the extras back with asParams gives params equal to the route's own.
        assertEquals(route.params, Routes.asParams(intent.extras))
    }
}
