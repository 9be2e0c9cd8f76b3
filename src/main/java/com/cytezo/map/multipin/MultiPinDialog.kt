/*
 * Closed set of dialogs, confirm-delete or error, each holding just the AlertDialogConfig that
 * describes it.
 */
package com.cytezo.map.multipin

import com.cytezo.ui.AlertDialogConfig

sealed interface MultiPinDialog {
    val config: AlertDialogConfig
    data class ConfirmDelete(override val config: AlertDialogConfig) : MultiPinDialog
    data class Error(override val config: AlertDialogConfig) : MultiPinDialog
}
