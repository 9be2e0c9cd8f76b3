/*
 * Maps app-level implementations onto network-layer interfaces: each method takes the concrete
 * class and returns it as the interface the network code depends on.
 */
package com.cytezo.android.application.modules

import com.cytezo.android.application.UnauthorisedAccessUseCase
import com.cytezo.android.application.UtilityErrorLogger
import com.cytezo.network.ErrorLogger
import com.cytezo.network.UnauthorisedAccessAttemptListener

interface NetworkModuleBindings {

    fun errorLogger(utilityErrorLogger: UtilityErrorLogger): ErrorLogger

    fun unauthorisedAccessAttemptListener(
        unauthorisedAccessUseCase: UnauthorisedAccessUseCase,
    ): UnauthorisedAccessAttemptListener
}
