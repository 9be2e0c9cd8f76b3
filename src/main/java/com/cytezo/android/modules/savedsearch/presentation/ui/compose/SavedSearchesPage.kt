/*
 * Draws one saved-searches tab from its state. It shows a spinner while loading, a title and body
 * when empty, a message with a retry button on error, or a lazy list of cards once loaded. Each
 * card shows its title and filters through SavedSearchCriteria, beside a bell button and a bin
 * button. The card remembers only whether its filters are expanded. Opening the search and tapping
 * the bell or bin all go out through the lambdas in the search's actions.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.R as DesignR

/** How many filters a collapsed card shows before "show more". */
private const val COLLAPSED_FILTERS = 3

/**
 * One tab of the saved-searches screen: its cards, or why there are none.
 */
@Composable
fun SavedSearchesPage(state: SavedSearchesPageUiState) {
    when (state) {
        // Loading is a data object, so it is matched by equality and needs no is check.
        SavedSearchesPageUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is SavedSearchesPageUiState.Empty -> Column(
            modifier = Modifier.fillMaxSize().padding(RmTheme.dimensions.x3),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            Text(text = state.title, style = RmTheme.typography.copy)
            Text(text = state.body, style = RmTheme.typography.smallCopy)
        }

        is SavedSearchesPageUiState.Error -> Column(
            modifier = Modifier.fillMaxSize().padding(RmTheme.dimensions.x3),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = state.message, style = RmTheme.typography.copy)
            // The retry button calls the state's own onRetry.
            TextButton(onClick = state.onRetry) { Text(stringResource(R.string.retry)) }
        }

        is SavedSearchesPageUiState.Loaded -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            // Keying on id ties each card's composition, and with it the saved expanded flag, to
            // its search when items move or are removed. Ids must be unique, because LazyColumn
            // rejects duplicate keys.
            items(state.searches, key = { it.id }) { search ->
                SavedSearchCard(
                    search = search,
                    onBellTapped = search.actions.bellTapped,
                    onBinTapped = search.actions.binTapped,
                    onOpenSavedSearch = search.actions.openSavedSearch,
                )
            }
        }
    }
}

/**
 * Draws one saved search as a card. The list passes the lambdas from search.actions in as the
 * three handlers.
 */
@Composable
fun SavedSearchCard(
    search: SavedSearchUi,
    onBellTapped: () -> Unit,
    onBinTapped: () -> Unit,
    onOpenSavedSearch: () -> Unit,
) {
    // The flag survives recomposition and configuration changes. Because it is keyed on search.id,
    // it resets to collapsed when this slot shows a different search.
    var filtersShown by rememberSaveable(search.id) { mutableStateOf(false) }
    // A tap anywhere on the card opens the search, except on the bell and bin buttons, which take
    // their own taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2)
            .clickable(onClick = onOpenSavedSearch),
    ) {
        Row(modifier = Modifier.padding(RmTheme.dimensions.x2), verticalAlignment = Alignment.Top) {
            // weight(1f) gives the criteria all the width the two icon buttons leave.
            Box(modifier = Modifier.weight(1f)) {
                // The card owns filtersShown and hands down a setter, so SavedSearchCriteria holds
                // no state.
                SavedSearchCriteria(
                    title = search.content.searchTitle,
                    filters = search.content.filters,
                    filtersShown = filtersShown,
                    onFiltersToggled = { filtersShown = it },
                )
            }
            // The bell drawable shows whether notifications are on. Its spoken description is the
            // same in both cases.
            IconButton(onClick = onBellTapped) {
                Image(
                    painter = painterResource(
                        if (search.content.isNotificationOn) R.drawable.ic_bell_20 else R.drawable.ic_bell_off,
                    ),
                    contentDescription = stringResource(R.string.saved_search_edit_alerts),
                    modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                )
            }
            IconButton(onClick = onBinTapped) {
                // The bin drawable comes from the design library's resources, DesignR, while its
                // description comes from the app's R.
                Image(
                    painter = painterResource(DesignR.drawable.ic_bin_20),
                    contentDescription = stringResource(R.string.saved_search_delete),
                    modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                )
            }
        }
    }
}

/**
 * A saved search's title and filters; past the first few, the filters show on request.
 */
@Composable
fun SavedSearchCriteria(
    title: String,
    filters: List<String>,
    filtersShown: Boolean,
    onFiltersToggled: (Boolean) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
        Text(text = title, style = RmTheme.typography.copy)
        // The collapsed view keeps the first COLLAPSED_FILTERS filters. For example, five filters
        // show the first three when collapsed and all five when expanded.
        val shown = if (filtersShown) filters else filters.take(COLLAPSED_FILTERS)
        // The shown filters are joined with a middle dot into one line. With no filters, the line
        // is not drawn.
        if (shown.isNotEmpty()) Text(text = shown.joinToString(" · "), style = RmTheme.typography.smallCopy)
        // The toggle appears only for more than three filters, so three or fewer look the same
        // either way. It passes the opposite of filtersShown to onFiltersToggled, and its label
        // reads show less or show more to match the current state.
        if (filters.size > COLLAPSED_FILTERS) {
            Text(
                text = stringResource(
                    if (filtersShown) R.string.saved_searches_show_less_filters else R.string.saved_searches_show_more_filters,
                ),
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable { onFiltersToggled(!filtersShown) },
            )
        }
    }
}
