/*
 * One action of a property card's action row, with the callback that the row's button runs.
 */
package com.cytezo.android.activity.user.myrightmove.compose

sealed class ActionUi(val onClick: () -> Unit) {

    class Email(onClick: () -> Unit) : ActionUi(onClick)

    class Call(onClick: () -> Unit) : ActionUi(onClick)

    /**
     * While the save request runs, the button shows progress and takes no taps.
     */
    class Save(
        val isHeartFilled: Boolean,
        val isActionInProgress: Boolean,
        onClick: () -> Unit,
    ) : ActionUi(onClick)
}
