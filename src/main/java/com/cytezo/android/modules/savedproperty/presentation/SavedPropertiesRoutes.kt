/*
 * Holds an integer result code used when routing to or from this screen.
 */
package com.cytezo.android.modules.savedproperty.presentation

internal object SavedPropertiesRoutes {
    const val PROPERTIES_SAVED_AFTER_SEARCHING_RESULT_CODE = 25
}
