/*
 * Provides RxJava's computation scheduler, a fixed pool sized to the available processors, as a
 * SchedulerProvider.
 */
package com.cytezo.android.arch.cleanarchitecture.presentation.scheduler

import com.cytezo.android.arch.cleanarchitecture.domain.base.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ComputationThread : SchedulerProvider {
    override fun scheduler(): Scheduler = Schedulers.computation()
}
