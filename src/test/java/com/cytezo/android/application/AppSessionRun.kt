package com.cytezo.android.application

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * One session with the app, run by StartDriver (not by the test suite: its name ends in no Test).
 * Reads one action a line from the file named by -Dstart.actions, or from standard input:
 *
 *   tap TEXT-OR-ID        type TEXT-OR-ID = TEXT        back
 *   scroll down|up [TEXT-OR-ID]                          wait MILLISECONDS
 *
 * After the start and after each action it prints the screen's visible texts with their ids and
 * saves a PNG of it in the folder named by -Dstart.out (target/start by default).
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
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

        session.launch()
        show("start")
        actions.useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
                val verb = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "").trim()
                val result = runCatching {
                    when (verb) {
                        "tap" -> session.tap(rest)
                        "type" -> session.type(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
                        "back" -> session.back()
                        "scroll" -> session.scroll(rest.substringBefore(' ') != "up", rest.substringAfter(' ', "").ifBlank { null })
                        "wait" -> session.waitFor(rest.toLong())
                        else -> error("Unknown action: $verb (tap, type, back, scroll, wait)")
                    }
                }
                result.exceptionOrNull()?.let { println("!! $line: ${it.message}") }
                show(line)
            }
        }
    }
}
