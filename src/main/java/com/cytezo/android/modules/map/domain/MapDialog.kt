/*
 * Describes a map dialog by string resources; confirm receives the checkbox's checked state.
 */
package com.cytezo.android.modules.map.domain

import androidx.annotation.StringRes

data class MapDialog(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val checkbox: Int,
    val onConfirmClicked: (checkboxStatus: Boolean) -> Unit,
)
