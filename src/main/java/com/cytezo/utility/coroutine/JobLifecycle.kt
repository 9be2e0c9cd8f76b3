/*
 * Callbacks for when a job starts and when it completes.
 */
package com.cytezo.utility.coroutine

interface JobLifecycle {
    fun onJobStarted()
    fun onJobComplete()
}
