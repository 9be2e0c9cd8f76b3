/*
 * Receives errors along with the object reporting them.
 */
package com.cytezo.network

interface ErrorLogger {
    fun logError(caller: Any, throwable: Throwable)
}
