package com.cytezo.android.modules.email.prequal.domain.track

import com.cytezo.track.domain.entity.FormFlow
import kotlinx.coroutines.Job

/**
 * Events every pre-qualification step sends.
 */
interface PreQualBasicTracker {
    fun formFlow(): FormFlow
    fun registerView(): Job
    fun back(): Job
    fun submitAttempt(): Job
    fun submitFailure(errors: Set<String>): Job

    /**
     * The CUID is only known once the enquiry has been sent; steps that just move on pass none.
     */
    fun submitSuccess(cuid: String = ""): Job
}
