/*
 * Invoking it repeats the delete-list confirmation through onConfirmDeleteList on the held model,
 * and it keeps no state of its own.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

private class RetryDeleteListOnRequestFailed(
    private val uiModel: PropertyListUiModel,
) : Function0<Unit> {

    override fun invoke() {
        uiModel.onConfirmDeleteList()
    }
}
