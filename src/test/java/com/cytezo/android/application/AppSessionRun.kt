package com.cytezo.android.application

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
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
 *   allow | deny          location LAT,LNG
 *
 * After the start and after each action it prints the screen's visible texts with their ids (and
 * what the app opened outside itself) and saves a PNG of it in the folder named by -Dstart.out
 * (target/start by default). The phone has Play services, and the device stand-ins of PlayedPhone.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = HiltRightmoveApplication::class,
    qualifiers = "w411dp-h891dp",
    shadows = [PlayedActivity::class, PlayedWebView::class, PlayedFusedLocation::class],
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
            println("   (picture: ${png.path})")
        }

        PlayServices.shadowOf(GoogleApiAvailability.getInstance()).setIsGooglePlayServicesAvailable(ConnectionResult.SUCCESS)
        playCameraUpdates()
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
                    when (verb) {
                        "tap" -> if (rest.startsWith("notification ")) session.tapNotification(rest.substringAfter(' ')) else session.tap(rest)
                        "type" -> session.type(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
                        "back" -> session.back()
                        "scroll" -> session.scroll(rest.substringBefore(' ') != "up", rest.substringAfter(' ', "").ifBlank { null })
                        "wait" -> session.waitFor(rest.toLong())
                        "open" -> session.open(rest)
                        "push" -> session.push(rest.split(Regex(" +(?=[^ =]+=)")).associate { it.substringBefore('=') to it.substringAfter('=').trim() })
                        "allow", "deny" -> session.answerPermissions(verb == "allow")
                        "location" -> rest.split(',').map { it.trim().toDouble() }.let { (lat, lng) -> session.location(lat, lng) }
                        else -> error("Unknown action: $verb (tap, type, back, scroll, wait, open, push, allow, deny, location)")
                    }
                }
                result.exceptionOrNull()?.let { println("!! $line: ${it.message}") }
                show(line)
                session.outside.forEach { println("   opened outside the app: $it") }
                session.outside.clear()
            }
        }
    }
}
