/*
 * Wraps the view model's back-press handling as a no-argument callback.
 */
package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationViewModel

private class OnBackPressedAction(private val viewModel: LocationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
