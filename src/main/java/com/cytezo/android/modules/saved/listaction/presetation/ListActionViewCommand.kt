/*
 * One-off commands for the list action view: hide the keyboard, or finish plainly, with list
 * metadata, or after an auth failure.
 */
package com.cytezo.android.modules.saved.listaction.presetation

import com.cytezo.android.modules.saved.listaction.domain.ListMetaData

sealed interface ListActionViewCommand {

    object HideKeyboard : ListActionViewCommand

    data class SuccessfulFinish(val metaData: ListMetaData) : ListActionViewCommand

    object Finish : ListActionViewCommand

    object FinishWithAuthFailure : ListActionViewCommand
}
