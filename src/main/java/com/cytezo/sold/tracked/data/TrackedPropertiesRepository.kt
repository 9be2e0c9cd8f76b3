package com.cytezo.sold.tracked.data

import com.cytezo.network.isConnectivityError
import com.cytezo.sold.tracked.domain.TrackedPropertiesError

const val VALUATION_NOT_FOUND = "VALUATION_NOT_FOUND"
const val MAX_PROPERTIES_TRACKED = "MAX_PROPERTIES_TRACKED"

/**
 * Connectivity failures map to Connection. Any other exception maps to Server, so the result is
 * never null.
 */
internal fun handleException(e: Exception): TrackedPropertiesError = (
    if (e.isConnectivityError()) {
        TrackedPropertiesError.Connection
    } else {
        null
    }
) ?: TrackedPropertiesError.Server
