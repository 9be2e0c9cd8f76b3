/*
 * Describes one filter row: label string resource, selected and enabled flags, click handler.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.annotation.StringRes

internal data class FilterRowOption(
    @StringRes val nameRes: Int,
    val isSelected: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
)
