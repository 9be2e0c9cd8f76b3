/*
 * Lists the menu entries for a saved property list, each tied to the string resource that labels
 * it.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import androidx.annotation.StringRes
import com.cytezo.android.R

enum class PropertyListMenuUi(
    @StringRes val textRes: Int,
) {
    Rename(R.string.saved_properties_rename_menu_title),
    Delete(R.string.saved_properties_delete_menu_title)
}
