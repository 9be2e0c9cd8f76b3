/*
 * Models whether an item is saved as two values, built from a Boolean by fromBoolean and flipped
 * by toggle.
 */
package com.cytezo.android.modules.propertysearch.presentation.views

enum class SavedState {
    SAVED,
    UNSAVED;

    fun toggle(): SavedState =
        when (this) {
            SAVED -> UNSAVED
            UNSAVED -> SAVED
        }

    companion object {
        fun fromBoolean(isSaved: Boolean): SavedState =
            if (isSaved) SAVED
            else UNSAVED
    }
}
