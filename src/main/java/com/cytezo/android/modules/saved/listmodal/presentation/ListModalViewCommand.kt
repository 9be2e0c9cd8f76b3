/*
 * Actions the modal's view is told to perform: close, or start list creation with the given input.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.android.modules.saved.listaction.view.ListActionContract

sealed interface ListModalViewCommand {
    object Dismiss : ListModalViewCommand
    data class CreateList(val input: ListActionContract.Input) : ListModalViewCommand
}
