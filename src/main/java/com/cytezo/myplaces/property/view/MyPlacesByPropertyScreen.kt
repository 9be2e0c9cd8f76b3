package com.cytezo.myplaces.property.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.ui.R
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.statusBarsGradient
import com.cytezo.ui.theme.RmTheme

//region Header
@Composable
private fun FloatingHeaderContent(
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Height is the status bar inset plus x8, the same as the Row below after its
        // statusBarsPadding. The gradient covers both the status bar and the back-button row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + RmTheme.dimensions.x8,
                )
                .background(statusBarsGradient()),
        )

        // Read outside the semantics lambda because stringResource needs a composable scope.
        val backDescription = stringResource(R.string.accessibility_back)
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(RmTheme.dimensions.x8),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The circle background comes before clip and clickable, so the press ripple stays
            // inside the circle. The description sits on this clickable Box, so the whole button
            // is read as one labelled control.
            Box(
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1)
                    .align(Alignment.CenterVertically)
                    .size(RmTheme.dimensions.x5)
                    .background(
                        color = RmTheme.componentColours.surfaces.default.secondary,
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .clickable(role = Role.Button) { onEvent(MyPlacesByPropertyUiEvent.Back) }
                    .semantics { this.contentDescription = backDescription },
                contentAlignment = Alignment.TopStart,
            ) {
                // No description here because the parent Box already carries it. This keeps it
                // from being read twice.
                Icon(
                    modifier = Modifier
                        .size(RmTheme.dimensions.x3)
                        .align(Alignment.Center),
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

// Height left below the top offset and above the navigation bar, never negative.
@Composable
private fun remainingContentHeight(contentPx: Float, topOffset: Dp): Dp {
    val density = LocalDensity.current
    val bottomHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // For example, 2000 px at density 2.5 is 800 dp. With a 56 dp offset and a 48 dp navigation
    // bar, that leaves 696 dp.
    return (with(density) { contentPx.toDp() } - topOffset - bottomHeight).coerceAtLeast(0.dp)
}

@Composable
private fun myPlacesByPropertyContentBody(
    state: MutableFloatState,
    details: MyPlacesPropertyDetails,
    snackbarUi: SnackbarUi,
    uiState: MyPlacesByPropertyUiState,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    onAction: (immutablePoi: ImmutablePoi, filter: PoiFilter?) -> Unit,
) {
    // Stores the measured height in px in the caller's state, which Content reads below. The first
    // pass uses whatever value the state already holds, and the next recomposition picks up the
    // measured size.
    Box(
        modifier = Modifier
            .testTag(MY_PLACES_BY_PROPERTY_SCREEN_TEST_TAG)
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.default.primary)
            .onGloballyPositioned { coordinates ->
                state.floatValue = coordinates.size.height.toFloat()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Content(
            contentHeight = state.floatValue,
            uiState = uiState,
            onEvent = onEvent,
            snackbarUi = snackbarUi,
            onAction = onAction,
            modifier = Modifier.align(Alignment.Center),
            address = details.address,
        )
        // Placed after Content so the header draws on top of it within the Box.
        FloatingHeaderContent(onEvent = onEvent)
    }
}

private const val TRANSPORT_MIN_ITEMS_IN_ROW = 2

private const val TRANSPORT_MAX_ITEMS_IN_ROW = 3

public const val MY_PLACES_BY_PROPERTY_SCREEN_TEST_TAG: String = "MyPlacesByPropertyScreen"

public const val MY_PLACES_BY_PROPERTY_SUCCESS_TEST_TAG: String = "MyPlacesByPropertySuccess"

public const val MY_PLACES_BY_PROPERTY_IMAGE_TEST_TAG: String = "MyPlacesByPropertyImage"

public const val MY_PLACES_BY_PROPERTY_EMPTY_TEST_TAG: String = "MyPlacesByPropertyEmpty"
