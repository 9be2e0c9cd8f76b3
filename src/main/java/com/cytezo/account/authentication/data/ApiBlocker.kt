/*
 * Contract for allowing only one API call at a time.
 */
package com.cytezo.account.authentication.data

interface ApiBlocker {
    fun isApiCallInProgress(): Boolean

    fun apiResponseReceived()
}
