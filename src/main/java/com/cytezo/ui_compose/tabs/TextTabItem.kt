package com.cytezo.ui_compose.tabs

import androidx.annotation.StringRes

/**
 * A tab shown by its text: the string resource of its title.
 */
interface TextTabItem {
    @get:StringRes
    val title: Int
}
