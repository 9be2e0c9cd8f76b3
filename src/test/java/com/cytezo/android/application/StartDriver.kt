package com.cytezo.android.application

import com.cytezo.stub.backend.Backend
import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/**
 * Starts the back-end replacement (stubs/backend) on a free port, points the app at it
 * (backend.url), then starts the app under Robolectric and drives it from a list of actions
 * (see AppSessionRun):
 *
 *   mvn -B test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java \
 *     -Dexec.mainClass=com.cytezo.android.application.StartDriver -Dexec.classpathScope=test \
 *     -Drobolectric.usePreinstrumentedJars=false [-Dstart.actions=FILE] [-Dstart.out=FOLDER]
 */
object StartDriver {
    @JvmStatic
    fun main(args: Array<String>) {
        Backend.startForApp()
        // A crash ends the app as on a phone, but with its trace shown (Crashlytics hands it on here).
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            println("!! crash in ${thread.name}: ${e.stackTraceToString()}")
            exitProcess(1)
        }
        val result = JUnitCore.runClasses(AppSessionRun::class.java)
        result.failures.forEach { println("!! ${it.trace}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
