/*
 * Shows a list of phone-lead properties and lets the user add each one or not. The public entry
 * collects three flows from the view model: the screen state, the current snackbar and the overlay
 * flag. It sends snackbar dismissal and lifecycle resume back to the model, then passes only plain
 * values and an event callback to the internal composable. That composable shows a loading, data
 * or empty layout based on the state, with a loading overlay above it. In the data layout, every
 * card and button emits an event object carried on its list item, so the view model decides what
 * each tap means.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsCategoryPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiEvent
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiState
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PropertyCard
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import kotlinx.collections.immutable.persistentListOf

@Composable
fun EnquiriesPhoneLeadsScreen(model: EnquiriesPhoneLeadsViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so a
    // screen in the background does not keep observing these flows.
    val state by model.state.collectAsStateWithLifecycle()
    val snackbar by model.snackbar.collectAsStateWithLifecycle()
    val showLoadingOverlay by model.showLoadingOverlay.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions; a new host on each recomposition would drop
    // the snackbar that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // Dismissal is reported as SnackbarDismissed so the model can clear its snackbar value, which
    // keeps the same snackbar from being handled again.
    SnackbarHandler(
        snackbarUi = snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = { model.onUiEvent(EnquiriesPhoneLeadsUiEvent.SnackbarDismissed) },
    )
    // model.resumed is passed as the onResume callback, so the model hears about every return to
    // the foreground, not just the first composition.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = { model.resumed() })
    // Passing values and a method reference keeps the internal composable free of the view model,
    // so it can be driven directly with a hand-built state.
    EnquiriesPhoneLeadsScreenInternal(state, showLoadingOverlay, snackbarHostState, model::onUiEvent)
}

// Delay in milliseconds before the loading overlay fades in
private const val LOADING_SPINNER_DELAY = 1000

/**
 * Stateless: everything it draws comes from its parameters, and every user action leaves through
 * onEvent.
 */
@Composable
fun EnquiriesPhoneLeadsScreenInternal(
    state: EnquiriesPhoneLeadsUiState,
    showLoadingOverlay: Boolean,
    snackbarHostState: SnackbarHostState,
    onEvent: (EnquiriesPhoneLeadsUiEvent) -> Unit,
) {
    Scaffold(
        modifier = Modifier.semantics {
            // Set on the root so test tags below it are exposed as resource IDs to UI automation
            // tools.
            testTagsAsResourceId = true
        },
        topBar = {
            RMTopAppBar(
                title = state.title,
                navigation = TopAppBarNavigation.Back { onEvent(EnquiriesPhoneLeadsUiEvent.BackPressed) },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The when covers Loading, Data and Empty; Loading is matched by equality and the
            // other two by type.
            when (state) {
                EnquiriesPhoneLeadsUiState.Loading -> EnquiriesCategoryLoading()

                is EnquiriesPhoneLeadsUiState.Data -> EnquiriesPhoneLeadsCategoryContent(
                    state,
                    onEvent,
                )

                is EnquiriesPhoneLeadsUiState.Empty -> EmptyInfoScreen(
                    titleRes = R.string.all_done_for_now,
                    body = stringResource(id = R.string.move_properties_here),
                    imageRes = R.drawable.laptopmissinghouse,
                )
            }
        }
        // Declared after the Box in the Scaffold content, so the overlay is drawn on top of
        // whichever state layout is showing.
        AnimatedVisibility(
            visible = showLoadingOverlay,
            enter = fadeIn(animationSpec = snap(LOADING_SPINNER_DELAY)),
            exit = fadeOut(),
        ) {
            LoadingOverlay()
        }
    }
}

/**
 * Stacks a header band with the property count, a divider and the scrolling card list. The list
 * takes whatever height the header leaves.
 */
@Composable
private fun EnquiriesPhoneLeadsCategoryContent(
    state: EnquiriesPhoneLeadsUiState.Data,
    onEvent: (EnquiriesPhoneLeadsUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header band uses the secondary dim surface and centres an icon above a row holding
        // the label and the count badge.
        Column(
            modifier = Modifier
                .background(RmTheme.componentColours.surfaces.dim.secondary)
                .fillMaxWidth()
                .padding(vertical = RmTheme.dimensions.x1_5),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.houseregular),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
            )
            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.properties),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                // clip comes before background so the fill is rounded. sizeIn keeps the badge at
                // least x2 square, so a count like 5 still sits in a full shape. The horizontal
                // padding lets a count like 128 widen it.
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
                    // lineHeight equals the font size so the line box adds no extra vertical space
                    // inside the small badge.
                    Text(
                        text = state.total.toString(),
                        color = MaterialTheme.colorScheme.onSurface,
                        lineHeight = RmTheme.typography.extraSmallCopy.fontSize,
                        style = RmTheme.typography.extraSmallCopy,
                    )
                }
            }
        }
        // A 2 dp rule separates the fixed header from the scrolling list.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = MaterialTheme.colorScheme.outlineVariant,
        )
        PhoneLeadsPropertiesContent(state.properties, onEvent)
    }
}

/**
 * Renders one PropertyCard per list entry. Each card's events come straight from the entry's own
 * fields.
 */
@Composable
private fun PhoneLeadsPropertiesContent(
    list: List<EnquiriesPhoneLeadsCategoryPropertyCardUi>,
    onEvent: (EnquiriesPhoneLeadsUiEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying by id lets Compose keep each card's state and animate it when entries move or are
        // removed. Ids must be unique within the list, because LazyColumn rejects duplicate keys.
        items(list.size, key = { list[it].id }) { index ->
            val item = list[index]
            // animateItem relies on the stable key above to animate insertions, removals and
            // reorders.
            PropertyCard(
                modifier = Modifier.animateItem(),
                photos = item.images,
                showCarouselControls = true,
                statusSticker = item.status,
                isExternalListing = false,
                isOffMarket = item.showImageWithTransparency,
                tagLabel = null,
                onImageClick = { onEvent(item.cardClicked) },
                onClick = { onEvent(item.cardClicked) },
                content = {
                    EnquiriesPropertyCardContent(
                        price = item.price,
                        priceQualifier = item.priceQualifier,
                        type = item.type,
                        bedrooms = item.bedrooms,
                        bathrooms = item.bathrooms,
                        address = item.address,
                        footerIcon = R.drawable.phoneregular,
                        footerText = item.footerText,
                        isExternal = false,
                        cta = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Both buttons take weight 1f, so they split the row width equally
                                // after the x2 spacing.
                                TertiaryButton(
                                    modifier = Modifier.weight(1f),
                                    content = ButtonContent.Text(stringResource(R.string.don_t_add)),
                                    onClick = { onEvent(item.dontAddButtonClicked) },
                                )
                                PrimaryButton(
                                    modifier = Modifier.weight(1f),
                                    content = ButtonContent.Text(stringResource(R.string.add)),
                                    onClick = { onEvent(item.addButtonClicked) },
                                )
                            }
                        },
                    )
                },
            )
        }
    }
}

/**
 * Preview of the data layout with total 0 and no properties. It shows the header with a 0 badge
 * over an empty list.
 */
@RmScreenPreview
@Composable
private fun EnquiriesPhoneLeadsScreenPreview() {
    RmTheme {
        EnquiriesPhoneLeadsCategoryContent(
            EnquiriesPhoneLeadsUiState.Data(title = "Phone enquiries", total = 0, properties = persistentListOf()),
            {},
        )
    }
}
