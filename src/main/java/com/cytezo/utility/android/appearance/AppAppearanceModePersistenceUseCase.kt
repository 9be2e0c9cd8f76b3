/*
 * Declares how the chosen appearance mode is saved and observed as a Flow.
 */
package com.cytezo.utility.android.appearance

import kotlinx.coroutines.flow.Flow

interface AppAppearanceModePersistenceUseCase {
  fun observeAppAppearanceMode(): Flow<AppAppearanceMode>
  fun saveAppAppearanceMode(mode: AppAppearanceMode)
}
