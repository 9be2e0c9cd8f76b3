package com.cytezo.filter.filter.presentation

import com.cytezo.filter.R

/**
 * Display options, each uniquely associated with a [stringRes].
 *
 * @param stringRes for display in view.
 */
internal enum class ShowOptionUi(
    val stringRes: Int,
) {
    /**
     * If two entries ever shared a resource, declaration order would decide which one from
     * returns.
     */
    Show(R.string.filter_show),
    OnlyShow(R.string.filter_only_show),
    DontShow(R.string.filter_dont_show),
    ;

    companion object {
        /**
         * Finds the [ShowOptionUi] whose [stringRes] matches, or null if none does.
         */
        fun from(stringRes: Int): ShowOptionUi? =
            ShowOptionUi.entries.firstOrNull { it.stringRes == stringRes }
    }
}
