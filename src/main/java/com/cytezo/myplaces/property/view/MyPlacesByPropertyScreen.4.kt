package com.cytezo.myplaces.property.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.map.MapFallbackPreview
import com.cytezo.map.MapPreview
import com.cytezo.map.R
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.transparentContainerBorderColour
import com.cytezo.ui.theme.transparentContainerColour

@Composable
private fun PropertyMapHeader(
    modifier: Modifier = Modifier,
    savedPropertyPhotoUrl: String?,
    latitude: Double?,
    longitude: Double?,
) {
    val fallbackBackgroundColour =
        Color(if (RmTheme.isAppCurrentlyInDarkMode()) 0xFF134A56 else 0xFFC3F1D5)

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The map needs both coordinates. If either is missing, the fallback preview is shown with
        // only the caller's modifier.
        if (latitude != null && longitude != null) {
            val mapModifier =
                modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(fallbackBackgroundColour)

            MapPreview(
                latitude = latitude,
                longitude = longitude,
                modifier = mapModifier,
                hasPin = savedPropertyPhotoUrl == null,
                showZoomControls = false,
                true,
                null,
                null,
                styleRes = R.raw.map_style_no_poi,
            )
        } else {
            MapFallbackPreview(modifier = modifier)
        }

        if (savedPropertyPhotoUrl != null) {
            Column(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .testTag("MyPlacesByPropertyImage")
                        .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier =
                        Modifier
                            .size(136.dp)
                            .clip(CircleShape)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.transparentContainerBorderColour,
                                shape = CircleShape,
                            ).border(
                                width = RmTheme.dimensions.x1,
                                color = MaterialTheme.colorScheme.transparentContainerColour,
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    CustomImage(
                        modifier =
                            Modifier
                                .align(alignment = Alignment.Center)
                                .padding(RmTheme.dimensions.x1)
                                .clip(CircleShape)
                                .fillMaxSize(),
                        painter = rememberAsyncImagePainter(savedPropertyPhotoUrl),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            }
        }
    }
}


@Composable
private fun Content(
    modifier: Modifier,
    snackbarUi: SnackbarUi,
    uiState: MyPlacesByPropertyUiState,
    sendEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    header: @Composable () -> Unit,
    title: String,
    containerHeight: Float,
) {
    val configuration = LocalConfiguration.current
    // Keyed on configuration so a rotation or resize resets the header height to 0 and the header
    // is measured again.
    val headerHeight = remember(configuration) { mutableFloatStateOf(0f) }
    // Not keyed, so it keeps its value across configuration changes. The effect below only writes
    // it while it is still 0, so it is set once.
    val contentHeight = remember { mutableFloatStateOf(0f) }
    val unscrollableLastItemPadding = RmTheme.dimensions.x3

    // Once the header has been measured, the content takes the rest of the container height.
    LaunchedEffect(key1 = headerHeight.floatValue, key2 = containerHeight, block = {
        if (headerHeight.floatValue > 0 &&
            containerHeight > 0 &&
            contentHeight.floatValue == 0f
        ) {
            // The content gets whatever the header leaves, e.g. a container of 800 with a header
            // of 300 gives 500. Both must be above 0 first, or a part-measured layout would be
            // locked in.
            val newScrollableHeight = containerHeight - headerHeight.floatValue
            contentHeight.floatValue = newScrollableHeight
        }
    })

    // Remembered so the host and its current snackbar survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered against sendEvent so SnackbarHandler gets the same callback on each recomposition
    // until sendEvent itself changes.
    val onDismissSnackbar = remember(sendEvent) { { sendEvent(MyPlacesByPropertyUiEvent.SnackbarDismissed) } }
    SnackbarHandler(
        snackbarData = snackbarUi,
        snackbarHostState = snackbarHostState,
        onDismissSnackbar = onDismissSnackbar,
    )

    Scaffold(
        modifier = modifier,
        snackbarHost = snackbarHostState.rmSnackbarHost(),
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        floatingActionButton = { contentScaffoldBody(uiState, sendEvent) },
    ) { innerPadding ->
        contentScaffoldBar(
            uiState = uiState,
            headerHeight = headerHeight,
            header = header,
            title = title,
            unscrollableLastItemPadding = unscrollableLastItemPadding,
            sendEvent = sendEvent,
            modifier = modifier,
            contentHeight = contentHeight,
            innerPadding = innerPadding,
        )
    }
}
