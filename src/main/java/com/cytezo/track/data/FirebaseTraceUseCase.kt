/*
 * Wraps one Firebase Performance trace, made along with the object, so start and stop on one
 * instance time that named trace; the nested Factory's create_2 returns this concrete type.
 */
package com.cytezo.track.data

import com.google.firebase.perf.FirebasePerformance
import com.cytezo.track.domain.usecase.TraceUseCase

/**
 * One Firebase Performance trace under the given name.
 */
class FirebaseTraceUseCase(
    traceName: String,
    firebasePerformance: FirebasePerformance,
) : TraceUseCase {

    private val trace = firebasePerformance.newTrace(traceName)

    override fun start() = trace.start()

    override fun stop() = trace.stop()

    interface Factory : TraceUseCase.Factory {
        @Suppress("FunctionName")
        fun create_2(traceName: String): FirebaseTraceUseCase
    }
}
