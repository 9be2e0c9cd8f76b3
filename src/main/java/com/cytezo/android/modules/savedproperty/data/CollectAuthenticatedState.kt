/*
 * Collects the authentication flow and, on each signed-out value, marks the metadata
 * unauthenticated and emits the unauthorised state; signed-in values do nothing.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.utility.logging.runLoggingError

internal suspend fun FavouritePropertiesRepository.collectAuthenticatedState() {
    context.authenticated.collect { isAuthenticated ->
        runLoggingError {
            if (!isAuthenticated) {
                metaData.unauthenticated()
                _state.emit(UNAUTHORISED_STATE)
            }
        }
    }
}
