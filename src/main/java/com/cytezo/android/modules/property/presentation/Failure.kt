/*
 * A property details state that carries only a refresh callback.
 */
package com.cytezo.android.modules.property.presentation

import androidx.compose.runtime.Immutable

@Immutable
internal data class Failure(
    val onRefreshClicked: () -> Unit
) : PropertyDetailsState
