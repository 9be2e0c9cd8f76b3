package com.cytezo.android.modules.propertysearch.domain.usecase

/**
 * Whether the save-search icon's tooltip is still to be shown, and marking it seen.
 */
interface SaveSearchIconTooltipUseCase {
    fun getShouldShowSaveSearchTooltip(): Boolean

    fun setSaveSearchTooltipSeen()
}
