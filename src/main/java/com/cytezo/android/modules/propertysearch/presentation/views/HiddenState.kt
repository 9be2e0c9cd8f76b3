package com.cytezo.android.modules.propertysearch.presentation.views

/**
 * Whether a result is hidden by the user; the list and the hide icon move between the two states.
 */
enum class HiddenState {
    HIDDEN,
    VISIBLE;

    fun asBoolean(): Boolean = this == HIDDEN

    companion object {
        /**
         * True gives HIDDEN and false gives VISIBLE.
         */
        fun fromBoolean(isHidden: Boolean): HiddenState =
            if (isHidden) HIDDEN
            else VISIBLE
    }
}
