/*
 * Shows a card of the user's recent searches: a header row with an uppercase title, then either a
 * carousel of the searches or a "no recent searches" message. Whether the list is empty decides
 * both the header's layout and which body is shown. Clear and selection taps go straight to the
 * caller's callbacks, and selection is handed to RecentSearchCarousel unchanged.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.RecentSearchModel
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Holds no state of its own and recomposes from the given list, so the caller must supply an
 * updated list after onClear for the empty state to appear.
 */
@Composable
internal fun RecentSearchesCard(
    searches: List<RecentSearchModel>,
    onClear: () -> Unit,
    onSearchSelected: (recentSearchIndex: Int) -> Unit,
) {
    Card(
        shape = KansoTheme.shapes.medium,
        backgroundColor = KansoTheme.colours.backgroundWhite,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(start = KansoTheme.dimensions.x2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title fill the spare width so the clear button sits at the
                // row's end. With an empty list no button is shown, so x2 vertical padding is
                // added; otherwise the padding is zero.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = if (searches.isEmpty()) KansoTheme.dimensions.x2 else 0.dp),
                    text = stringResource(id = R.string.recent_searches).uppercase(),
                    color = KansoTheme.colours.textTertiary,
                    style = KansoTheme.typography.smallCopy,
                )

                // This check and the one below must stay in step so the clear button only appears
                // alongside the carousel.
                if (searches.isNotEmpty()) {
                    TertiaryButton(
                        ButtonState(
                            text = stringResource(id = R.string.clear),
                            onClick = onClear,
                        ),
                        modifier = Modifier.testTag("ClearRecentSearches"),
                    )
                }
            }

            if (searches.isNotEmpty()) {
                RecentSearchCarousel(searches, onSearchSelected)
            } else {
                // Top padding is zero because in this branch the title above already carries x2
                // vertical padding.
                Text(
                    text = stringResource(id = R.string.no_recent_searches),
                    modifier = Modifier
                        .padding(
                            start = KansoTheme.dimensions.x2,
                            top = 0.dp,
                            end = KansoTheme.dimensions.x2,
                            bottom = KansoTheme.dimensions.x2,
                        )
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag("NoRecentSearches"),
                    color = KansoTheme.colours.textSecondary,
                    style = KansoTheme.typography.copy,
                )
            }
        }
    }
}

/**
 * An empty list makes the preview render the empty-state branch.
 */
@Preview
@Composable
fun HomepageRecentSearchesCardPreview() {
    KansoTheme {
        RecentSearchesCard(
            searches = emptyList(),
            onClear = {},
            onSearchSelected = {},
        )
    }
}
