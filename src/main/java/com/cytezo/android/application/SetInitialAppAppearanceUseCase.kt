package com.cytezo.android.application

import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Applies the light/dark appearance the user chose last (System when none was saved).
 */
class SetInitialAppAppearanceUseCase @Inject constructor(
    private val appAppearanceModePersistenceUseCase: AppAppearanceModePersistenceUseCase,
    private val applicationModeSetter: AppAppearanceModeSetter,
) {

    suspend operator fun invoke() {
        applicationModeSetter.setMode(appAppearanceModePersistenceUseCase.observeAppAppearanceMode().first())
    }
}
