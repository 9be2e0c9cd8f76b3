/*
 * Exposes whether renter checklists should show, as an always-current StateFlow value.
 */
package com.cytezo.android.modules.home.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface RenterChecklistsAvailabilityUseCase {

    val shouldShowRenterChecklists: StateFlow<Boolean>
}
