/*
 * Draws one homepage section as a themed card: an optional uppercased title, then one navigation
 * button for each item, each optionally followed by a line of supporting text. HomepageSectionCard
 * reads a HomepageSection, turns the resource ids for the title and button labels into strings,
 * and passes each item's click handler, icons and new-badge flag on to HomepageNavButton. Two
 * previews render the card inside RmTheme, one with a title and one without.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.ui.HomepageSection
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Holds no state of its own: what the card shows and what each click does come entirely from
 * section.
 */
@Composable
fun HomepageSectionCard(
    section: HomepageSection,
) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.secondary,
        ),
        shape = RmTheme.shapes.medium,
    ) {
        Column(
            modifier = Modifier.padding(vertical = RmTheme.dimensions.x1),
        ) {
            // When title is null no header row is drawn, and the first button sits right under the
            // card's top padding. Kotlin's uppercase() ignores the device locale.
            section.title?.let { titleRes ->
                Text(
                    text = stringResource(titleRes).uppercase(),
                    color = MaterialTheme.colorScheme.contentTertiary,
                    style = RmTheme.typography.smallCopy,
                    modifier = Modifier.padding(
                        horizontal = RmTheme.dimensions.x2,
                        vertical = RmTheme.dimensions.x1,
                    ),
                )
            }
            // Buttons appear in list order. An empty list leaves only the title, or only the
            // vertical padding. Each item gets its own Column so its supporting text stays
            // directly below its own button.
            section.buttons.forEach { button ->
                Column {
                    HomepageNavButton(
                        onClick = button.onClick,
                        startIcon = button.startIcon,
                        text = stringResource(button.text),
                        endIcon = button.endIcon,
                        showNewBadge = button.showNewBadge,
                    )
                    // Unlike title and text, supportingText is not a resource id and is shown
                    // exactly as given. The bottom padding keeps it apart from the next button.
                    button.supportingText?.let { supportingText ->
                        Text(
                            text = supportingText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = RmTheme.typography.smallCopy,
                            modifier = Modifier
                                .padding(horizontal = RmTheme.dimensions.x2)
                                .padding(bottom = RmTheme.dimensions.x1_5),
                        )
                    }
                }
            }
        }
    }
}

@RmPreview
@Composable
private fun HomepageCardWithTitlePreview() {
    RmTheme {
        HomepageSectionCard(
            section = HomepageSection(
                title = R.string.homepage_nav_section_title_main,
                buttons = listOf(
                    HomepageSection.Item(
                        onClick = {},
                        startIcon = R.drawable.ic_buy,
                        text = R.string.buy_sell_section_title,
                        endIcon = R.drawable.ic_chevron_right,
                    ),
                    HomepageSection.Item(
                        onClick = {},
                        startIcon = R.drawable.ic_rent,
                        text = R.string.rent_section_title,
                        endIcon = R.drawable.ic_chevron_right,
                    ),
                ),
            ),
        )
    }
}

/**
 * Leaves out title, so this preview covers the branch with no header row.
 */
@RmPreview
@Composable
private fun HomepageCardNoTitlePreview() {
    RmTheme {
        HomepageSectionCard(
            section = HomepageSection(
                buttons = listOf(
                    HomepageSection.Item(
                        onClick = {},
                        startIcon = R.drawable.ic_buy,
                        text = R.string.buy_sell_section_title,
                        endIcon = R.drawable.ic_chevron_right,
                    ),
                ),
            ),
        )
    }
}
