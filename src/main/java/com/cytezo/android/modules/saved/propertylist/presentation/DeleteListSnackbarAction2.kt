package com.cytezo.android.modules.saved.propertylist.presentation

private class DeleteListSnackbarAction2(
    private val receiver: PropertyListUiModel,
) : Function0<Unit> {

    /**
     * Takes no arguments and forwards straight to onConfirmDeleteList.
     */
    override fun invoke() {
        receiver.onConfirmDeleteList()
    }
}
