/*
 * Lists the actions a place form can take: save, delete or none.
 */
package com.cytezo.myplaces.detail.presentation

enum class FormAction {
    SAVE, DELETE, NONE
}
