package com.cytezo.android.application

import com.cytezo.android.modules.user.domain.usecase.ClearDataUseCase
import com.cytezo.network.UnauthorisedAccessAttemptListener
import com.cytezo.utility.coroutine.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Called by the network layer when the back end refuses the stored credentials: the session and
 * the user's local data are cleared, so the app goes on signed out.
 */
class UnauthorisedAccessUseCase @Inject constructor(
    private val clearDataUseCase: ClearDataUseCase,
    private val dispatchers: CoroutineDispatchers,
) : UnauthorisedAccessAttemptListener {

    override fun invoke() {
        // Called on a network thread in the middle of a request; the clearing runs apart from it.
        CoroutineScope(dispatchers.io).launch { clearDataUseCase() }
    }
}
