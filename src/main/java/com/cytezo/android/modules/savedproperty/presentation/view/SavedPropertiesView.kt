/*
 * Lets a presenter switch a saved-properties screen's menu options off and on.
 */
package com.cytezo.android.modules.savedproperty.presentation.view

interface SavedPropertiesView {
    fun disableMenuOptions()
    fun enableMenuOptions()
}
