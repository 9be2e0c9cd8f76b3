/*
 * Lifecycle observer contract for querying whether the user is online.
 */
package com.cytezo.utility.network

import androidx.lifecycle.LifecycleObserver

interface NetworkMonitor : LifecycleObserver {
    fun isUserOnline(): Boolean
}
