/*
 * Dialog state for the map: Active holds alert content plus a type tag, Inactive shows nothing.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.ui.AlertDialogConfig

internal sealed interface MultiPinDialog {
    data class Active(
        val config: AlertDialogConfig,
        val type: MultiPinDialogType,
    ) : MultiPinDialog
    data object Inactive : MultiPinDialog
}
