@file:JvmName("Results")

package com.cytezo.android.utils

import com.cytezo.domain.result.RMThrowableResult

/**
 * The older code's names for the app's result types: a value, or the Throwable that stopped it.
 */
typealias RMResult<V> = RMThrowableResult<V>

typealias Success<V> = com.cytezo.domain.result.Success<V>

typealias Error<E> = com.cytezo.domain.result.Error<E>

typealias StringResolver = com.cytezo.utility.android.StringResolver

typealias NetworkMonitor = com.cytezo.utility.network.NetworkMonitor

fun <V> V.success(): RMResult<V> = com.cytezo.domain.result.success(this)

/**
 * The same outcome as a Kotlin Result.
 */
fun <V> RMResult<V>.toResult(): Result<V> = when (this) {
    is com.cytezo.domain.result.Success -> Result.success(value)
    is com.cytezo.domain.result.Error -> Result.failure(error)
}
