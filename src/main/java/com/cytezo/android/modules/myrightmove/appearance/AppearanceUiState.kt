/*
 * Builds the appearance screen's starting state, which holds a description string resource and the
 * list of appearance choices, with every choice unselected. Light and Dark are always offered.
 * System is added only when SdkVersionProvider reports system-wide dark mode support, and the
 * description resource switches to match. Which item is selected is filled in later from the
 * stored mode.
 */
package com.cytezo.android.modules.myrightmove.appearance

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.utility.android.SdkVersionProvider
import com.cytezo.utility.android.appearance.AppAppearanceMode

data class AppearanceUiState(
    @get:StringRes
    val appearanceTextRes: Int,
    val options: List<AppearanceOptionItem>,
) {
    companion object {
        /**
         * This is a getter, so each read checks SDK support again and builds a fresh list instead
         * of returning one cached instance.
         */
        val initial: AppearanceUiState
            get() = run {
                val supportsSystemWideDarkMode = SdkVersionProvider.isSystemWideDarkModeSupported

                val options = buildList {
                    add(
                        AppearanceOptionItem(
                            appearanceMode = AppAppearanceMode.Light,
                            textResId = R.string.appearance_light,
                            isSelected = false,
                        ),
                    )

                    add(
                        AppearanceOptionItem(
                            appearanceMode = AppAppearanceMode.Dark,
                            textResId = R.string.appearance_dark,
                            isSelected = false,
                        ),
                    )

                    // Without system-wide dark mode support the list holds two items; with it the
                    // list holds three, and System comes last.
                    if (supportsSystemWideDarkMode) {
                        add(
                            AppearanceOptionItem(
                                appearanceMode = AppAppearanceMode.System,
                                textResId = R.string.appearance_system,
                                isSelected = false,
                            ),
                        )
                    }
                }

                // The description is picked from the same flag, so the text always matches whether
                // the System option is in the list.
                AppearanceUiState(
                    appearanceTextRes = if (supportsSystemWideDarkMode) {
                        R.string.appearance_description
                    } else {
                        R.string.appearance_description_no_system
                    },
                    options = options,
                )
            }
    }
}
