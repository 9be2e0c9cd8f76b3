/*
 * Tells whether a place form adds a new entry or edits one.
 */
package com.cytezo.myplaces.detail.presentation

enum class FormType {
    ADD, EDIT
}
