/*
 * Tells the UI whether the injected HouseholdAcceptInviteStore holds an invite. The getter reads
 * the store on every access, so it reflects invites loaded later.
 */
package com.cytezo.household.presentation.accept

import androidx.lifecycle.ViewModel
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HouseholdAcceptInviteViewModel
    @Inject
    constructor(
        private val householdAcceptInviteStore: HouseholdAcceptInviteStore,
    ) : ViewModel() {
        val isInviteLoaded: Boolean get() = householdAcceptInviteStore.invite != null
    }
