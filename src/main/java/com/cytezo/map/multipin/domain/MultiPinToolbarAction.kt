/*
 * Toolbar actions: open filters with an active count, save search, or unsave search.
 */
package com.cytezo.map.multipin.domain

sealed interface MultiPinToolbarAction {

    data class Filters(val filterCount: Int) : MultiPinToolbarAction

    data object UnsaveSearch : MultiPinToolbarAction

    data object SaveSearch : MultiPinToolbarAction
}
