/*
 * Draws the enquiries archive screen with Jetpack Compose. EnquiriesArchiveScreen collects three
 * view model flows (screen state, snackbar and loading overlay) in a lifecycle-aware way and
 * forwards the current values to EnquiriesArchiveScreenInternal. It also hooks up the snackbar
 * dismissal and resume callbacks. The internal composable shows one body per state: a skeleton
 * while loading, an empty message, the archived list, or a retry screen. A delayed fading overlay
 * sits on top of that body. User actions go back to the view model either as
 * EnquiriesArchiveUiEvent values or through the refresh callback, and the preview drives the
 * internal composable directly with each supplied state.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.snap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesArchivePropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiEvent
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiState
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PropertyCard
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Delay in milliseconds given to snap() for the overlay's enter transition. Once
 * showLoadingOverlay turns true, the overlay stays fully transparent for 1000 ms and then jumps
 * straight to full opacity, so an overlay switched off again within that second is never seen.
 */
private const val LOADING_SPINNER_DELAY = 1000

/**
 * Stateful entry point: it ties the view model's flows and callbacks to the stateless internal
 * composable.
 */
@Composable
fun EnquiriesArchiveScreen(model: EnquiriesArchiveViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards, so state changes made in the background show up on return.
    val state: EnquiriesArchiveUiState by model.state.collectAsStateWithLifecycle()
    val uiEvent: SnackbarUi by model.snackbar.collectAsStateWithLifecycle()
    val showLoadingOverlay: Boolean by model.showLoadingOverlay.collectAsStateWithLifecycle()
    // remember keeps one SnackbarHostState across recompositions; a new instance on each pass
    // would drop a snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // Each dismissal is reported back to the view model as a SnackbarDismissed event rather than
    // being cleared locally.
    SnackbarHandler(uiEvent, snackbarHostState, onDismissed = {
        model.onUiEvent(EnquiriesArchiveUiEvent.SnackbarDismissed)
    })

    // model::resumed is passed as the onResume callback for the current lifecycle owner.
    LifecycleComposable(lifecycleOwner = LocalLifecycleOwner.current, onResume = model::resumed)

    // Only plain values and method references are passed down, so the internal composable never
    // touches the view model and the preview can call it with fixed data.
    EnquiriesArchiveScreenInternal(
        state = state,
        showLoadingOverlay = showLoadingOverlay,
        snackbarHostState = snackbarHostState,
        onUiEvent = model::onUiEvent,
        onRefresh = model::refresh,
    )
}

/**
 * Stateless body of the screen, driven entirely by its parameters; the preview and the stateful
 * entry point both call it.
 */
@Composable
fun EnquiriesArchiveScreenInternal(
    state: EnquiriesArchiveUiState,
    showLoadingOverlay: Boolean,
    snackbarHostState: SnackbarHostState,
    onUiEvent: (EnquiriesArchiveUiEvent) -> Unit,
    onRefresh: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.semantics {
            // Exposes Compose test tags as resource ids to UI Automator for everything inside the
            // scaffold.
            testTagsAsResourceId = true
        },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.archive),
                navigation = TopAppBarNavigation.Back {
                    // Back navigation is not performed here; it is forwarded as a BackPressed
                    // event for the view model to handle.
                    onUiEvent(EnquiriesArchiveUiEvent.BackPressed)
                },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Exactly one body is drawn per state. NoConnection and SomethingWentWrong both retry
            // through onRefresh rather than through onUiEvent.
            when (state) {
                is EnquiriesArchiveUiState.Loading -> EnquiriesArchiveLoading()
                is EnquiriesArchiveUiState.Empty -> EmptyInfoScreen(
                    titleRes = R.string.your_archive_is_empty,
                    body = stringResource(R.string.there_are_no_properties_in_your_archive),
                    imageRes = R.drawable.laptopmissinghouse,
                )
                is EnquiriesArchiveUiState.Data -> EnquiriesArchiveContent(
                    data = state,
                    onUiEvent = onUiEvent,
                )
                is EnquiriesArchiveUiState.NoConnection -> NoConnectionScreen(onRetry = onRefresh)
                is EnquiriesArchiveUiState.SomethingWentWrong -> SomethingGoneWrongScreen(onTryAgain = onRefresh)
            }
            // The overlay is declared after the state body in the same Box, so it is drawn above
            // whichever body is showing. Its exit uses fadeOut's default spec, while its enter
            // uses the delayed snap.
            AnimatedVisibility(
                visible = showLoadingOverlay,
                enter = fadeIn(snap(LOADING_SPINNER_DELAY)),
                exit = fadeOut(),
            ) {
                LoadingOverlay()
            }
        }
    }
}

/**
 * Skeleton for the Loading state. It repeats the content header but leaves out the total-count
 * badge, so the header layout matches once data arrives.
 */
@Composable
private fun EnquiriesArchiveLoading() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header strip with the house icon and the properties label, styled the same as in
        // EnquiriesArchiveContent.
        Column(
            modifier = Modifier
                .background(color = RmTheme.componentColours.surfaces.dim.secondary)
                .fillMaxWidth()
                .padding(vertical = RmTheme.dimensions.x1_5),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.houseregular),
                modifier = Modifier.size(RmTheme.dimensions.x2),
                contentDescription = null,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.properties),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
            }
        }
        // 2 dp full-width divider separating the header from the list, as in the data layout.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background),
            contentPadding = PaddingValues(top = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Always three placeholder cards, whatever number of properties later arrives.
            items(3) { PlaceholderCard() }
        }
    }
}

/**
 * Body for the Data state: a header with the total-count badge, then the list of archived property
 * cards.
 */
@Composable
private fun EnquiriesArchiveContent(
    data: EnquiriesArchiveUiState.Data,
    onUiEvent: (EnquiriesArchiveUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .background(color = RmTheme.componentColours.surfaces.dim.secondary)
                .fillMaxWidth()
                .padding(vertical = RmTheme.dimensions.x1_5),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.houseregular),
                modifier = Modifier.size(RmTheme.dimensions.x2),
                contentDescription = null,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.properties),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                // Count badge. clip comes before background so the fill is rounded. sizeIn keeps
                // the badge at least x2 by x2, so a single digit sits in a square, while the
                // horizontal padding lets wider totals such as 128 stretch it sideways.
                Box(
                    modifier = Modifier
                        .clip(RmTheme.shapes.rounded)
                        .sizeIn(
                            minWidth = RmTheme.dimensions.x2,
                            minHeight = RmTheme.dimensions.x2,
                        )
                        .background(RmTheme.componentColours.surfaces.dim.tertiary)
                        .padding(horizontal = RmTheme.dimensions.x0_5),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = data.total.toString(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = RmTheme.typography.extraSmallCopy.fontSize,
                        style = RmTheme.typography.extraSmallCopy,
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
        )
        ArchivedPropertiesContent(
            list = data.properties,
            onUiEvent = onUiEvent,
        )
    }
}

/**
 * Lazily lays out one PropertyCard per archived property, with the unarchive button inside each
 * card.
 */
@Composable
private fun ArchivedPropertiesContent(
    list: List<EnquiriesArchivePropertyCardUi>,
    onUiEvent: (EnquiriesArchiveUiEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying by property.id lets LazyColumn keep each card's state and lets animateItem
        // animate insertions, removals and moves when the list changes. Two items with the same id
        // throw an exception at layout time. A null content type puts every card in the same reuse
        // pool.
        items(
            items = list,
            key = { property -> property.id },
            contentType = { null },
        ) { property ->
            PropertyCard(
                modifier = Modifier.animateItem(),
                photos = property.images,
                showCarouselControls = true,
                statusSticker = property.status,
                isExternalListing = property.isExternal,
                isOffMarket = property.showImageWithTransparency,
                tagLabel = null,
                onImageClick = {
                    onUiEvent(property.cardClicked)
                },
                onClick = {
                    onUiEvent(property.cardClicked)
                },
            ) {
                // Card and image taps both send the property's own cardClicked event, so the
                // screen never builds events itself. The footer always uses the archive icon
                // together with the property's footer text.
                EnquiriesPropertyCardContent(
                    price = property.price,
                    priceQualifier = property.priceQualifier,
                    type = property.type,
                    bedrooms = property.bedrooms,
                    bathrooms = property.bathrooms,
                    address = property.address,
                    footerIcon = R.drawable.boxarchiveregular,
                    footerText = property.footerText,
                    isExternal = property.isExternal,
                ) {
                    // The full-width unarchive button sends the property's ctaClicked event.
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        content = ButtonContent.LeadingIcon(
                            icon = com.cytezo.ui.R.drawable.ic_arrow_back,
                            text = stringResource(R.string.unarchive_property),
                        ),
                        onClick = {
                            onUiEvent(property.ctaClicked)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders each state from the parameter provider inside RmTheme. The overlay is off, a fresh
 * SnackbarHostState is used, and the callbacks do nothing.
 */
@RmScreenPreview
@Composable
private fun EnquiriesArchivePreview(
    @PreviewParameter(EnquiriesArchivePreviewParameterProvider::class) state: EnquiriesArchiveUiState,
) {
    RmTheme {
        EnquiriesArchiveScreenInternal(
            state = state,
            showLoadingOverlay = false,
            snackbarHostState = SnackbarHostState(),
            onUiEvent = {},
            onRefresh = {},
        )
    }
}
