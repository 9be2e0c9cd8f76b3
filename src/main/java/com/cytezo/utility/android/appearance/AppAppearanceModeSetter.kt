/*
 * Applies an appearance mode to AppCompat's process-wide night mode, then records it through the
 * persistence use case so it can be restored later.
 */
package com.cytezo.utility.android.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES

class AppAppearanceModeSetter(
  private val appAppearanceModePersistenceUseCase: AppAppearanceModePersistenceUseCase,
) {

  fun setMode(appearanceMode: AppAppearanceMode) {

    val newNightMode = when (appearanceMode) {
      // Light maps to MODE_NIGHT_NO because night mode means the dark theme.
      AppAppearanceMode.Light -> MODE_NIGHT_NO
      AppAppearanceMode.Dark -> MODE_NIGHT_YES
      AppAppearanceMode.System -> MODE_NIGHT_FOLLOW_SYSTEM
    }

    // This affects every AppCompat activity and runs before saving, so a failed save still leaves
    // the mode applied.
    AppCompatDelegate.setDefaultNightMode(newNightMode)
    appAppearanceModePersistenceUseCase.saveAppAppearanceMode(appearanceMode)
  }
}
