/*
 * Dagger binding that supplies RenterChecklistsAvailabilityRepository wherever a
 * RenterChecklistsAvailabilityUseCase is injected; @Binds needs no body.
 */
package com.cytezo.android.modules.home.di

import com.cytezo.android.modules.home.data.RenterChecklistsAvailabilityRepository
import com.cytezo.android.modules.home.domain.repository.RenterChecklistsAvailabilityUseCase
import dagger.Binds

interface HomeChecklistsModule {

    @Binds
    fun shouldShowRenterChecklistsUseCase(
        repository: RenterChecklistsAvailabilityRepository,
    ): RenterChecklistsAvailabilityUseCase
}
