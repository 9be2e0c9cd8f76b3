package com.cytezo.android.application

import com.cytezo.network.ErrorLogger
import com.cytezo.utility.logging.ErrorTracker
import javax.inject.Inject

/**
 * The network layer's error logger: errors go to the app's crash reporting.
 */
class UtilityErrorLogger @Inject constructor() : ErrorLogger {

    override fun logError(caller: Any, throwable: Throwable) {
        ErrorTracker.log(caller, throwable)
    }
}
