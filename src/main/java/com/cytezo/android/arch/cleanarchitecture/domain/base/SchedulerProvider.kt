/*
 * Tells a Service where to subscribe and where to observe; from wraps any fixed Scheduler as a
 * provider.
 */
package com.cytezo.android.arch.cleanarchitecture.domain.base

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun scheduler(): Scheduler

    companion object {
        fun from(scheduler: Scheduler): SchedulerProvider = object : SchedulerProvider {
            override fun scheduler(): Scheduler = scheduler
        }
    }
}
