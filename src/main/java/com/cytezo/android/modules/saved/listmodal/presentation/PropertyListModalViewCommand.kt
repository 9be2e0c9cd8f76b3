/*
 * One-off instructions to the view: open list creation with the given input, or close the modal.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.android.modules.saved.listaction.view.ListActionContract

sealed interface PropertyListModalViewCommand {
  data class CreateList(val input: ListActionContract.Input) : PropertyListModalViewCommand

  object Dismiss : PropertyListModalViewCommand
}
