/*
 * Forwards every activity lifecycle event, with its time metric and UI trace id where the event
 * has them, to each callback registered through add, so several trace handlers can share one
 * callback source. Registration and dispatch share one synchronized weak set: add and remove wait
 * while a dispatch is running, and a callback that has been garbage collected silently stops
 * receiving events. Each override takes the set's lock, then calls the same method on every live
 * callback with unchanged arguments.
 */
package com.instabug.apm.uitrace.activitycallbacks

import android.app.Activity
import android.os.Bundle
import com.instabug.apm.model.EventTimeMetricCapture
import java.util.Collections
import java.util.WeakHashMap

internal class CompositeApmUiTraceActivityCallbacks : APMUiTraceActivityCallbacks {

    // Callbacks are held weakly so registering here doesn't keep them alive
    private val callbacks: MutableSet<APMUiTraceActivityCallbacks> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * Returns false and changes nothing when an equal callback is already registered, so
     * duplicates are never called twice per event.
     */
    fun add(callback: APMUiTraceActivityCallbacks) : Boolean = callbacks.add(callback)

    /**
     * Returns false when the callback was never added or has already been collected.
     */
    fun remove(callback: APMUiTraceActivityCallbacks) : Boolean = callbacks.remove(callback)

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        uiTraceId: Long
    ) {
        // A synchronizedSet only guards single calls, so iterating it needs its own monitor;
        // without this block a concurrent add or remove could break the loop. The lock is
        // reentrant, so a callback must not add or remove on this composite from inside a
        // dispatch, because the set would change mid-iteration.
        synchronized(callbacks) {
            // WeakHashMap keeps no insertion order, so callbacks run in no fixed order, and an
            // exception from one skips the remaining callbacks and reaches the caller.
            callbacks.forEach { callback ->
                callback.onActivityCreated(activity, savedInstanceState, timeMetric, uiTraceId)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityDestroyed(activity)
            }
        }
    }

    override fun onActivityPaused(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPaused(activity, timeMetric)
            }
        }
    }

    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPostCreated(activity, savedInstanceState, timeMetric)
            }
        }
    }

    override fun onActivityPostResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPostResumed(activity, timeMetric)
            }
        }
    }

    override fun onActivityPostStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPostStarted(activity, timeMetric)
            }
        }
    }

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        uiTraceId: Long
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPreCreated(activity, savedInstanceState, timeMetric, uiTraceId)
            }
        }
    }

    override fun onActivityPreResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPreResumed(activity, timeMetric)
            }
        }
    }

    override fun onActivityPreStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityPreStarted(activity, timeMetric)
            }
        }
    }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        uiTraceId: Long
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityResumed(activity, timeMetric, uiTraceId)
            }
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }
    }

    override fun onActivityStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityStarted(activity, timeMetric)
            }
        }
    }

    /**
     * isAppInBackground is passed through as given; this composite does not work it out.
     */
    override fun onActivityStopped(
        activity: Activity,
        isAppInBackground: Boolean
    ) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                callback.onActivityStopped(activity, isAppInBackground)
            }
        }
    }
}
