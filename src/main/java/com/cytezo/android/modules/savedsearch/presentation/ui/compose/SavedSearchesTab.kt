/*
 * Models the two tabs of the saved-searches screen as a closed set; each variant carries its tab
 * label and a page state, and both render by passing that state to SavedSearchesPage, so they
 * differ only in their default title.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R
import com.cytezo.ui_compose.tabs.TextTabItem

sealed interface SavedSearchesTab : TextTabItem {

    /**
     * Holds a string resource id, not the text itself; Sale and Rent default it to their own label
     * resources.
     */
    override val title: Int
    @Composable
    fun Screen()

    data class Sale(
        override val title: Int = R.string.saved_tab_for_sale,
        val state: SavedSearchesPageUiState
    ) : SavedSearchesTab {
        @Composable
        override fun Screen() {
            SavedSearchesPage(state)
        }
    }

    data class Rent(
        override val title: Int = R.string.saved_tab_to_rent,
        val state: SavedSearchesPageUiState
    ) : SavedSearchesTab {
        @Composable
        override fun Screen() {
            SavedSearchesPage(state)
        }
    }
}
