/*
 * Click callback that reports its fixed tab index to onFiltersButtonClicked when invoked.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

internal class FiltersButtonClick(
    private val onFiltersButtonClicked: (Int) -> Unit,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onFiltersButtonClicked(tabIndex)
    }
}
