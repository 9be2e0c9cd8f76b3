package com.cytezo.account.authentication.data

import java.util.concurrent.atomic.AtomicBoolean

class AtomicApiBlocker : ApiBlocker {

    private val atomicBoolean = AtomicBoolean(false)

    // Reports whether a call was already running and marks a call as running either way.
    override fun isApiCallInProgress(): Boolean {
        // Check and claim happen in one atomic step, so of two concurrent callers only one sees
        // false.
        return atomicBoolean.getAndSet(true)
    }

    override fun apiResponseReceived() {
        atomicBoolean.set(false)
    }
}
