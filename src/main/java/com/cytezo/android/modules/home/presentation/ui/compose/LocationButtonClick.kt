/*
 * Click callback that reports its fixed tab index to onLocationButtonClicked when invoked.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

internal class LocationButtonClick(
    private val onLocationButtonClicked: (Int) -> Unit,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onLocationButtonClicked(tabIndex)
    }
}
