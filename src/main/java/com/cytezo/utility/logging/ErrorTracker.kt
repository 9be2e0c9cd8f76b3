package com.cytezo.utility.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Reports caught exceptions, breadcrumbs, custom keys and the signed-in user to Crashlytics, and
 * echoes each report to the Android log. Expected network, interruption and cancellation errors
 * are not reported. A failure of Crashlytics itself (for example before Firebase has started) is
 * logged and swallowed, so reporting never throws.
 */
object ErrorTracker {

    /**
     * The caller may be an instance, a Class or a KClass; its simple name tags the log line.
     */
    fun log(caller: Any, throwable: Throwable) {
        if (throwable.isExpected()) return
        report("Exception on logging crash") {
            recordException(throwable)
        }
        Log.e(caller.tag(), EMPTY, throwable)
    }

    fun leaveBreadcrumb(message: String) {
        report("Exception on leaving breadcrumb") {
            log(message)
        }
    }

    fun setCustomKey(key: String, value: Boolean) {
        report("Exception on adding crash extra data") {
            setCustomKey(key, value)
        }
    }

    fun setCustomKey(key: String, value: String) {
        report("Exception on adding crash extra data") {
            setCustomKey(key, value)
        }
    }

    fun setCustomKey(key: String, value: Int) {
        report("Exception on adding crash extra data") {
            setCustomKey(key, value)
        }
    }

    /**
     * A null id (signed out) clears the user identifier.
     */
    fun identifyUser(userId: String?) {
        report("Exception on setting user identifier") {
            setUserId(userId ?: EMPTY)
        }
    }

    private fun report(failure: String, action: FirebaseCrashlytics.() -> Unit) {
        try {
            FirebaseCrashlytics.getInstance().action()
        } catch (exception: Exception) {
            Log.w(CRASHLYTICS_SUB_TAG, failure, exception)
        }
    }

    private fun Throwable.isExpected(): Boolean =
        this is InterruptedException ||
            this is SocketException ||
            this is SocketTimeoutException ||
            this is UnknownHostException ||
            this is CancellationException

    private fun Any.tag(): String = when (this) {
        is KClass<*> -> java.simpleName
        is Class<*> -> simpleName
        else -> javaClass.simpleName
    }
}

internal const val CRASHLYTICS_SUB_TAG = "CRASHLYTICS"
internal const val EMPTY = ""
