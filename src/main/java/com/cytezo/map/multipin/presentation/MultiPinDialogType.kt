/*
 * Tags each active multi-pin dialog with the kind of prompt it shows.
 */
package com.cytezo.map.multipin.presentation

enum class MultiPinDialogType {
    UnsaveSearch,
    LoadNextPage,
    Dismiss,
    Close,
    ResetFilters,
    ClearDrawnArea,
}
