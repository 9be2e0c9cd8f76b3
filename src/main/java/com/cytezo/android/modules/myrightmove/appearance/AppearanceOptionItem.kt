/*
 * One appearance choice: its mode, its label string resource, and whether it is currently
 * selected.
 */
package com.cytezo.android.modules.myrightmove.appearance

import androidx.annotation.StringRes
import com.cytezo.utility.android.appearance.AppAppearanceMode

data class AppearanceOptionItem(
    val appearanceMode: AppAppearanceMode,
    @StringRes val textResId: Int,
    val isSelected: Boolean,
)
