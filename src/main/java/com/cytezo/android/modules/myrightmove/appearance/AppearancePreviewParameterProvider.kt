/*
 * Supplies two sample UI states for Compose previews of the appearance screen. The first offers
 * light, dark and system options with the standard description. The second drops the system option
 * and uses the description written for that case. Dark is the one selected option in both, so each
 * preview shows a single chosen row.
 */
package com.cytezo.android.modules.myrightmove.appearance

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.android.R
import com.cytezo.utility.android.appearance.AppAppearanceMode

class AppearancePreviewParameterProvider : PreviewParameterProvider<AppearanceUiState> {
    /**
     * The custom getter builds a fresh sequence on each read. Compose renders one preview per
     * element, so adding a state here adds a preview.
     */
    override val values: Sequence<AppearanceUiState>
        get() = sequenceOf(
            AppearanceUiState(
                appearanceTextRes = R.string.appearance_description,
                options = listOf(
                    AppearanceOptionItem(
                        appearanceMode = AppAppearanceMode.Light,
                        textResId = R.string.appearance_light,
                        isSelected = false,
                    ),
                    AppearanceOptionItem(
                        appearanceMode = AppAppearanceMode.Dark,
                        textResId = R.string.appearance_dark,
                        isSelected = true,
                    ),
                    AppearanceOptionItem(
                        appearanceMode = AppAppearanceMode.System,
                        textResId = R.string.appearance_system,
                        isSelected = false,
                    ),
                )
            ),
            AppearanceUiState(
                appearanceTextRes = R.string.appearance_description_no_system,
                options = listOf(
                    AppearanceOptionItem(
                        appearanceMode = AppAppearanceMode.Light,
                        textResId = R.string.appearance_light,
                        isSelected = false,
                    ),
                    AppearanceOptionItem(
                        appearanceMode = AppAppearanceMode.Dark,
                        textResId = R.string.appearance_dark,
                        isSelected = true,
                    ),
                )
            ),
        )
}
