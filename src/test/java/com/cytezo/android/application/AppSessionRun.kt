package com.cytezo.android.application

import android.graphics.PointF
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.gms.Shadows as PlayServices

/**
 * One session with the app, run by StartDriver (not by the test suite: its name ends in no Test).
 * Reads one action a line from the file named by -Dstart.actions, or from standard input:
 *
 *   tap TEXT-OR-ID [#K]   tap #N                type TEXT-OR-ID = TEXT        back
 *   scroll down|up [TEXT-OR-ID]                 wait MILLISECONDS
 *   open URL              push KEY=VALUE ...    tap notification TEXT   (a value may hold spaces)
 *   allow | deny          location LAT,LNG      launch   (the app's icon in the launcher)
 *   tap marker TEXT       tap map LAT,LNG       move map LAT,LNG [ZOOM]
 *   touch X,Y             drag X,Y X,Y ...      (screen pixels)
 *
 * After the start and after each action it prints the screen's visible texts with their ids (and
 * what the app opened outside itself, the maps' markers and shapes) and saves a PNG of it in the
 * folder named by -Dstart.out (target/start by default). The phone has Play services, the device
 * stand-ins of PlayedPhone and the map renderer of PlayedMaps.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = HiltRightmoveApplication::class,
    qualifiers = "w411dp-h891dp",
    shadows = [PlayedActivity::class, PlayedWebView::class, PlayedFusedLocation::class, PlayedMapsRenderer::class],
)
class AppSessionRun {

    @Test
    fun run() {
        val out = File(System.getProperty("start.out") ?: "target/start")
        val actions = System.getProperty("start.actions")?.let { File(it).bufferedReader() }
            ?: BufferedReader(InputStreamReader(System.`in`))
        val session = AppSession()
        var step = 0

        fun show(what: String) {
            val png = File(out, "%02d.png".format(step++))
            session.snapshot(png)
            println("-- $what")
            print(session.describe())
            print(PlayedMaps.describe(session.current?.window?.decorView))
            println("   (picture: ${png.path})")
        }

        PlayServices.shadowOf(GoogleApiAvailability.getInstance()).setIsGooglePlayServicesAvailable(ConnectionResult.SUCCESS)
        installOtherApps()
        session.launch()
        show("start")
        actions.useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
                val verb = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "").trim()
                // Any other action finds the user back in the app.
                if (verb != "back") session.outsideOnTop = false
                val result = runCatching {
                    val root = session.current?.window?.decorView
                    fun place(text: String) = text.split(',').map { it.trim().toDouble() }.let { (lat, lng) -> LatLng(lat, lng) }
                    when (verb) {
                        "tap" -> when {
                            rest.startsWith("notification ") -> session.tapNotification(rest.substringAfter(' '))
                            rest.startsWith("marker ") -> PlayedMaps.tapMarker(root, rest.substringAfter(' ')).also { session.settle() }
                            rest.startsWith("map ") -> PlayedMaps.tapMap(root, place(rest.substringAfter(' '))).also { session.settle() }
                            else -> session.tap(rest)
                        }
                        "move" -> rest.removePrefix("map").trim().split(' ').let { PlayedMaps.moveMap(root, place(it[0]), it.getOrNull(1)?.toFloat()) }.also { session.settle() }
                        "touch", "drag" -> session.touch(rest.split(' ').map { p -> p.split(',').let { (x, y) -> PointF(x.toFloat(), y.toFloat()) } })
                        "type" -> session.type(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
                        "back" -> session.back()
                        "scroll" -> session.scroll(rest.substringBefore(' ') != "up", rest.substringAfter(' ', "").ifBlank { null })
                        "wait" -> session.waitFor(rest.toLong())
                        "open" -> session.open(rest)
                        "push" -> session.push(rest.split(Regex(" +(?=[^ =]+=)")).associate { it.substringBefore('=') to it.substringAfter('=').trim() })
                        "allow", "deny" -> session.answerPermissions(verb == "allow")
                        "location" -> place(rest).let { session.location(it.latitude, it.longitude) }
                        "launch" -> session.launch()
                        else -> error("Unknown action: $verb (tap, type, back, scroll, wait, open, push, allow, deny, location, move, touch, drag, launch)")
                    }
                }
                result.exceptionOrNull()?.let { println("!! $line: ${it.message ?: it}") }
                show(line)
                session.outside.forEach { println("   opened outside the app: $it") }
                session.outside.clear()
            }
        }
    }
}
