/*
 * A property details state that, like Failure, carries only a refresh callback.
 */
package com.cytezo.android.modules.property.presentation

import androidx.compose.runtime.Immutable

@Immutable
internal data class NoConnection(
    val onRefreshClicked: () -> Unit
) : PropertyDetailsState
