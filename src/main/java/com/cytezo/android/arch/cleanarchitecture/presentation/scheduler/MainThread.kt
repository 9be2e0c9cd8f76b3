/*
 * Provides the Android main-thread scheduler; as a Service's post-execution thread, it makes
 * callbacks run where views may be touched.
 */
package com.cytezo.android.arch.cleanarchitecture.presentation.scheduler

import com.cytezo.android.arch.cleanarchitecture.domain.base.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThread : SchedulerProvider {
    override fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
