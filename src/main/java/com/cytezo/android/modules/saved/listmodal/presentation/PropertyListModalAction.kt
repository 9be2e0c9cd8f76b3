/*
 * User intents the list modal handles: toggle a list by id, dismiss, create a list, or finish.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

sealed interface PropertyListModalAction {

  data class ToggleSelection(val listId: String) : PropertyListModalAction

  data object Dismiss : PropertyListModalAction

  data object CreateNewList : PropertyListModalAction

  data object Done : PropertyListModalAction
}
