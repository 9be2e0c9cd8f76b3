/*
 * Exposes, as a hot StateFlow, whether the loaded user should see renter checklists.
 */
package com.cytezo.android.modules.home.data

import com.cytezo.android.modules.home.domain.repository.RenterChecklistsAvailabilityUseCase
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RenterChecklistsAvailabilityRepository(
    loadUserUseCase: LoadUserUseCase,
) : RenterChecklistsAvailabilityUseCase {
    /**
     * Collection starts eagerly at construction. The value is false until the first user arrives,
     * and false whenever the user is null.
     */
    override val shouldShowRenterChecklists: StateFlow<Boolean> =
        loadUserUseCase.user.map { user ->
            user?.showRenterChecklist ?: false
        }.stateIn(CoroutineScope(SupervisorJob()), SharingStarted.Eagerly, false)
}
