package com.cytezo.android.utils

/**
 * Hooks called as a job starts and as it completes.
 */
interface JobLifecycle {
    fun onJobStarted()
    fun onJobComplete()
}
