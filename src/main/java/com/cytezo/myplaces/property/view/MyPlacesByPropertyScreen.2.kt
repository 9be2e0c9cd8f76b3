package com.cytezo.myplaces.property.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
private fun LazyItemScope.ContentItem(
    contentHeight: MutableFloatState,
    spacing: Dp,
    content: @Composable () -> Unit,
    uiState: MyPlacesByPropertyUiState,
    title: String,
) {
    Column(
        modifier = Modifier
            // Records the measured height of this header item
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                // Reports the header's height in pixels, not dp. This runs again whenever the
                // header is re-laid out or moves, so the stored value follows the header's current
                // size.
                setContentHeight(contentHeight, height.toFloat())
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

        // In the Error state the title is dropped, but the spacers still apply, so the header is
        // shorter rather than empty.
        if (uiState !is MyPlacesByPropertyUiState.Error) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The child's align(Center) overrides the Box's TopStart, so the card-width title
                // is centred across the full width.
                MyPlacesTitle(
                    modifier = Modifier.cardWidth().align(Alignment.Center),
                    title = title,
                )
            }
        }

        // This gap sits inside the measured Column, so it counts toward the height reported above.
        Spacer(modifier = Modifier.height(spacing))
    }
}

/**
 * The preview renders with only the default modifier, so this section needs no other arguments.
 */
@Composable
@RmPreview
private fun EmptyListSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("MyPlacesByPropertyEmpty")
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))

        Box(
            modifier = Modifier
                .size(104.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = RmTheme.componentColours.surfaces.default.secondary,
                    shape = RmTheme.shapes.rounded,
                ),
        ) {
            Image(
                painter = painterResource(id = com.cytezo.ui.R.drawable.illustration_location_pin),
                contentDescription = null,
                modifier = Modifier
                    .size(RmTheme.dimensions.x7)
                    .align(Alignment.Center),
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        Text(
            text = stringResource(id = com.cytezo.myplaces.R.string.my_places_empty_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        Text(
            text = stringResource(id = com.cytezo.myplaces.R.string.my_places_empty_description),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copy,
        )
    }
}
