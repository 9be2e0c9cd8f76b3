/*
 * One fact box has a title and value, shown either as a Regular box with an optional icon and
 * sub-value or as a Link that runs onClick.
 */
package com.cytezo.android.modules.property.presentation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
interface FactBoxModel {
    val title: String
    val value: String

    @Immutable
    data class Regular(
        override val title: String,
        override val value: String,
        val icon: Int? = null,
        val subValue: String? = null
    ) : FactBoxModel

    @Immutable
    data class Link(
        override val title: String,
        override val value: String,
        val onClick: () -> Unit
    ) : FactBoxModel
}
