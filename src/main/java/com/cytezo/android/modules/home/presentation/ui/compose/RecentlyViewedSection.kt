/*
 * Renders the recently viewed block from a RecentlyViewedCarouselUi state and hands every click
 * back through the two callbacks rather than acting on it here. The header row and the card row
 * both drop their horizontal inset on tablets and use dimensions.x2 otherwise, so the title stays
 * aligned with the first card. Each card's click reports that item's propertyId and channel.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.RecentlyViewedCarouselUi
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedPropertyCard
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.theme.RmTheme

/**
 * Every card in the row is forced to this width, whatever its content.
 */
private val CARD_WIDTH = 320.dp

/**
 * Recently-viewed carousel: a title header with an optional "See all"
 * button and a horizontal row of property cards.
 */
@Composable
internal fun RecentlyViewedSection(
    ui: RecentlyViewedCarouselUi,
    onPropertyClick: (propertyId: Long, channel: Channel) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .then(if (RmTheme.isTablet()) Modifier else Modifier.padding(horizontal = RmTheme.dimensions.x2)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.recently_viewed_carousel_title),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
            )
            // Without the button, the weighted title simply fills the whole row.
            if (ui.showSeeAll) {
                TertiaryButton(
                    onClick = onSeeAllClick,
                    content = ButtonContent.TrailingIcon(
                        icon = com.cytezo.ui.R.drawable.ic_chevron_right,
                        text = stringResource(R.string.recently_viewed_see_all),
                    ),
                )
            }
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        LazyRow(
            contentPadding =
                PaddingValues(
                    horizontal = if (RmTheme.isTablet()) 0.dp else RmTheme.dimensions.x2,
                ),
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        ) {
            // No key is given, so items are tracked by position; each onClick lambda captures its
            // own item.
            items(ui.properties) { item ->
                RecentlyViewedPropertyCard(
                    ui = item,
                    onClick = { onPropertyClick(item.propertyId, item.channel) },
                    modifier = Modifier.width(CARD_WIDTH),
                )
            }
        }
    }
}
