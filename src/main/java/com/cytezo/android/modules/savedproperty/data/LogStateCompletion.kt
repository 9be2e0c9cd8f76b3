/*
 * Wraps the state stream so its completion is logged to the error tracker, with a generic
 * exception when there is no cause.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.flow.onCompletion

internal fun FavouritePropertiesRepository.logStateCompletion() {
    _state.onCompletion { cause ->
        ErrorTracker.log(this, cause ?: Exception("SavedPropertyRepository state stream completed"))
    }
}
