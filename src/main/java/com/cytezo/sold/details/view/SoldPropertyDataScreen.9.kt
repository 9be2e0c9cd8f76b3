package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.theme.RmTheme

/**
 * The caller's modifier is applied to the Card only. The title and spacers in the outer Column
 * always use their own fixed modifiers.
 */
@Composable
private fun TrackedPropertyImagesCard(
    modifier: Modifier,
    card: SoldPropertyUiItem.TrackedPropertyImagesCard,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.sold_prices_last_listed_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        Card(
            modifier = modifier.testTag("CardTestTag"),
            colors = CardDefaults.cardColors(
                containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            ),
            shape = RmTheme.shapes.medium,
        ) {
            // Box draws children in declaration order, so the tag, declared after the images,
            // overlays them at the top-start corner. Moving it above SoldPropertyImages would hide
            // it behind the images.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The image area has a fixed height rather than one sized by its content.
                SoldPropertyImages(
                    Modifier.height(
                        RmTheme.dimensions.newPropertyCardMinTabletHeight,
                    ),
                    card.images,
                    state,
                    onEvent,
                )

                // When lastListed is null no tag is drawn, and the images still show.
                card.lastListed?.let { lastListed ->
                    RmTag(
                        text = lastListed,
                        style = RmTagStyle.NeutralSecondary,
                        modifier = Modifier.padding(RmTheme.dimensions.x1),
                    )
                }
            }
        }
    }
}
