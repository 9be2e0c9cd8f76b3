/*
 * Forwards the index of a chosen recent search to the view model as a one-argument callback.
 */
package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationViewModel

private class SelectRecentSearchAction(private val viewModel: LocationViewModel) : (idx: Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectRecentSearch(index)
    }
}
