/*
 * Names three states: add the property to a list, remove it, or list full.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

enum class PropertyListState {
    AddPropertyToList,
    RemovePropertyFromList,
    ListFull,
}
