package com.cytezo.myplaces.property.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cytezo.myplaces.R
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.theme.RmTheme

/**
 * Bottom section with the "add a place" button. When limitReached is true the button is disabled
 * and an info notice explains the limit.
 */
@Composable
private fun AddAPlaceSection(
    modifier: Modifier = Modifier,
    limitReached: Boolean,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
) {
    // navigationBarsPadding keeps the button clear of the system navigation bar when this section
    // sits at the bottom of the screen.
    Column(
        modifier
            .cardWidth()
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = 0.dp,
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        val addAPlaceButton = stringResource(R.string.add_a_place_button)
        // The semantics block gives accessibility services the button text as the label of its
        // click action. Passing null as the action leaves the actual click to SecondaryButton's
        // onClick.
        SecondaryButton(modifier
            .fillMaxWidth()
            .semantics { onClick(addAPlaceButton, null) },
            ButtonContent.Text(addAPlaceButton), isEnabled = !limitReached,
            onClick = {
                onEvent(MyPlacesByPropertyUiEvent.AddAPlaceClicked)
            })
        // This notice appears only when the button is disabled, so the user sees why
        // AddAPlaceClicked cannot be sent.
        if (limitReached) {
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            Notification(
                null,
                stringResource(id = R.string.add_a_place_button_max_limit),
                style = NotificationStyle.Info,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

// Shimmer placeholders shown while the screen content loads.
@Composable
private fun LoadingView(
    modifier: Modifier,
) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The content is capped by cardWidth and centred, so on wide screens the placeholders line
        // up with the real cards.
        Column(
            Modifier
                .cardWidth()
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = RmTheme.dimensions.x2, vertical = 0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The header placeholders use the secondary surface colour. The card placeholders
                // below use myPlacesShimmer's default.
                val secondaryBackground = RmTheme.componentColours.surfaces.default.secondary
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(150.dp)
                        .myPlacesShimmer(secondaryBackground),
                )
                // The weighted spacer pushes the second placeholder to the end of the row.
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(64.dp)
                        .myPlacesShimmer(secondaryBackground),
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1_5))
            Row(
                modifier = Modifier.padding(
                    horizontal = RmTheme.dimensions.x2, vertical = 0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Equal weights split the row evenly after the gap. For example, 328dp with an 8dp
                // gap gives each box 160dp.
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
                val gap = RmTheme.dimensions.x1
                Spacer(Modifier.width(gap))
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            Row(
                modifier = Modifier.padding(
                    horizontal = RmTheme.dimensions.x2, vertical = 0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
                val gap = RmTheme.dimensions.x1
                Spacer(Modifier.width(gap))
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
            }
        }
    }
}
