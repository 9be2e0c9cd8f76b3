/*
 * Holds a radio option's label resource and whether it shows as selected.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.annotation.StringRes

data class NonClickableRadioItemUi(
    @StringRes val textRes: Int,
    val isSelected: Boolean,
)
