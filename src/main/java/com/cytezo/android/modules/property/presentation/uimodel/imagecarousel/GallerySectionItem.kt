/*
 * A clickable gallery option, with an optional drawable icon and a required string label.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GallerySectionItem(
    @DrawableRes val iconRes: Int?,
    @StringRes val textRes: Int,
    val onClick: () -> Unit,
)
