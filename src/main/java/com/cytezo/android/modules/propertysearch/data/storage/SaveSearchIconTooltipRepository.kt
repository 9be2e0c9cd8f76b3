/*
 * Keeps one boolean in SharedPreferences that records whether the save-search tooltip was seen;
 * the tooltip shows until setSaveSearchTooltipSeen stores true.
 */
package com.cytezo.android.modules.propertysearch.data.storage

import android.content.SharedPreferences
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveSearchIconTooltipUseCase

private const val SaveSearchTooltipSeenKey = "SaveSearchTooltipSeen"
private const val DefaultSeenValue = false

class SaveSearchIconTooltipRepository(
    private val sharedPreferences: SharedPreferences
) : SaveSearchIconTooltipUseCase {

    override fun getShouldShowSaveSearchTooltip(): Boolean {
        // A missing key reads as false, so on first run the tooltip is shown.
        return !sharedPreferences.getBoolean(SaveSearchTooltipSeenKey, DefaultSeenValue)
    }

    override fun setSaveSearchTooltipSeen() {
        sharedPreferences.edit()
            .putBoolean(SaveSearchTooltipSeenKey, true)
            .apply()
    }
}
