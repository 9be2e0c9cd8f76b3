package com.cytezo.sold.details.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.sold.details.presentation.SoldPropertyUi
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.tabs.Tabs
import com.cytezo.ui.tabs.TabsStyle
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.CoroutineScope

private const val ANIMATION_TRANSITION_DURATION = 300
private const val ANIMATION_TRANSITION_OFFSET = 40
private const val AVERAGE_PRICES_MOBILE_MAX_ITEMS_IN_ROW = 2
private const val AVERAGE_PRICES_TABLET_MAX_ITEMS_IN_ROW = 3

@Composable
private fun LazyItemScope.SoldPropertyDataItem(
    scope: CoroutineScope,
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<SoldPropertyUi>,
    headerHeight: MutableFloatState,
    tabIndexState: State<Int>,
    tabSelectedState: MutableState<Int>,
    index: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The coloured header band appears only when propertyHeader is non-null; otherwise the
        // tabs sit at the top of the column.
        uiStateOf(uiState)
            .propertyHeader?.let { propertyHeader ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Modifier.align(Center) overrides the Box's TopStart alignment, so the header
                    // is centred within the full-width band.
                    PropertyHeader(Modifier.align(Alignment.Center), propertyHeader)
                }
            }
        val tabs = uiStateOf(uiState).tabs
        // The height reported below comes from the Tabs alone and excludes the property header
        // above. It is in pixels and is sent again on every layout pass.
        Tabs(
            items = tabs,
            index = tabIndexOf(tabIndexState),
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    // Stores the measured height of the tabs row
                    setHeaderHeight(headerHeight, coordinates.size.height.toFloat())
                },
            style = TabsStyle.Secondary,
            onItemSelected = { itemIndex ->
                onTabSelected(
                    scope,
                    tabSelectedState,
                    pagerState,
                    model,
                    itemIndex
                )
            }
        )
    }
}

@Composable
private fun MiniMap() {
    Box(
        modifier = Modifier
            .size(RmTheme.dimensions.trackPropertyImageSize)
            .clip(RmTheme.shapes.small),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder is cropped to fill the clipped square, and its description covers the
        // whole control, so the icon has none.
        Image(
            painter = painterResource(R.drawable.image_map_placeholder),
            contentDescription = "open map view",
            modifier = Modifier
                .fillMaxSize()
                .testTag("PropertyDetailsMapButton"),
            contentScale = ContentScale.Crop
        )
        // Drawn after the Image so it sits on top. Color.Unspecified leaves the drawable's own
        // colours untinted.
        Icon(
            painter = painterResource(
                R.drawable.ic_house_with_tick_in_circle
            ),
            modifier = Modifier.size(RmTheme.dimensions.trackPropertyIconSize),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

/**
 * Because modifier comes first and has a default, callers that omit it must pass text and icon by
 * name. The caller's modifier runs before the clip, so its size also bounds the background.
 */
@Composable
private fun SoldPropertyButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
        contentAlignment = Alignment.Center
    ) {

        // text must be a string resource id, since it is resolved here with stringResource.
        TertiarySupportingButton(
            contentLeft = ButtonContent.LeadingIcon(
                icon = icon,
                text = stringResource(text)
            ),
            onButtonClick = onClick
        )
    }
}
