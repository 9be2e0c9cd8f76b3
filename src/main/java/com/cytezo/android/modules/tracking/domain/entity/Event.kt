/*
 * Models the two kinds of tracked events, screen views and actions. Every field is optional, and
 * each kind carries a list of dimensions that is empty by default.
 */
package com.cytezo.android.modules.tracking.domain.entity

sealed class Event {
    data class ScreenView(
            val screen: String? = null,
            val dimensions: List<Dimension> = emptyList()
    ) : Event()

    data class Action(
            val screen: String? = null,
            val category: String? = null,
            val name: String? = null,
            val label: String? = null,
            val value: Int? = null,
            val dimensions: List<Dimension> = emptyList()
    ) : Event()
}
