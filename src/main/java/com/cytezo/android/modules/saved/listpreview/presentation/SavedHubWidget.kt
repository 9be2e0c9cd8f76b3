/*
 * Enumerates saved-hub widgets, each pairing string resource ids for title, text and button with
 * an optional button icon and a close-button visibility flag.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.android.R
import com.cytezo.ui.R as RmIconsR

enum class SavedHubWidget(
    val titleRes: Int,
    val textRes: Int,
    val buttonRes: Int,
    val iconButtonRes: Int?,
    val isCloseButtonVisible: Boolean = true,
) {
    /**
     * This is the sole entry, and it sets isCloseButtonVisible to true, which is the same as the
     * default.
     */
    Lists(
        titleRes = R.string.saved_properties_lists_widget_title,
        textRes = R.string.saved_properties_lists_widget_text,
        buttonRes = R.string.saved_properties_create_list_button_text,
        iconButtonRes = RmIconsR.drawable.ic_circle_plus_medium,
        isCloseButtonVisible = true,
    )
}
