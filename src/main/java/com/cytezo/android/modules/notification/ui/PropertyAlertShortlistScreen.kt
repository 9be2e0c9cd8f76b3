/*
 * Renders the property alert shortlist screen from a view model's state flow.
 * PropertyAlertShortlistScreen collects that state, shows any active snackbar from it in a
 * LaunchedEffect, and passes the current value to PropertyAlertShortlistContent. That function
 * picks between the loaded page, a no-connection screen with retry, and a shimmer loading
 * skeleton. The loaded page then splits on its body into either a scrolling list of property cards
 * framed by a header, a footer and a floating button, or an up-to-date empty state that reuses the
 * same header. User actions go back as lambdas on the UI model or the view model. The
 * expand/collapse flag for the filters is kept locally in Header and reported upward through the
 * toggle callback.
 */
package com.cytezo.android.modules.notification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistUi
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistUiModel
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistViewModel
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.ListingStatusUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.LozengeUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyIndicatorsInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyPriceInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.cardStyle
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.PropertyCard
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.PropertyCardTablet
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.PropertyCardPlaceholder
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.PropertyCardTabletPlaceholder
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchCriteria
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.EmptyInfoItem
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryFloatingButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.chip.RmTagPlaceholder
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.ui.R as UiR

/**
 * Maps each state variant to its composable. The loaded model supplies its own callbacks, while
 * retry on the no-connection screen calls the view model's onReloadClicked. The Loading variant is
 * passed whole so the skeleton can read how many card placeholders to draw.
 */
@Composable
private fun PropertyAlertShortlistContent(
    ui: PropertyAlertShortlistUi,
    model: PropertyAlertShortlistViewModel,
) {
    when (ui) {
        is PropertyAlertShortlistUiModel ->
            PropertyAlertShortlistPage(
                ui.header,
                ui.body,
                ui.footer,
                { ui.onGoToSearchResultsClicked() },
                {
                    // Turns the Boolean coming from Header into two separate model calls: true,
                    // after the user expands the filter list, calls moreFiltersShown; false, after
                    // a collapse, calls lessFiltersShown.
                    if (it) {
                        ui.moreFiltersShown()
                    } else {
                        ui.lessFiltersShown()
                    }
                },
            )
        is PropertyAlertShortlistUi.NoConnection ->
            NoConnectionScreen(
                onRetry = { model.onReloadClicked() },
            )
        is PropertyAlertShortlistUi.Loading ->
            PropertyAlertShortlistPageLoading(ui)
    }
}

/**
 * Chooses the page from the body type. Header and both callbacks go to either page, so filters can
 * be toggled even when there are no properties. The footer is used only by the properties page.
 */
@Composable
private fun PropertyAlertShortlistPage(
    header: PropertyAlertShortlistUiModel.Header,
    body: PropertyAlertShortlistUiModel.Body,
    footer: PropertyAlertShortlistUiModel.Footer,
    onGoToSearchResultsClicked: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
) {
    when (body) {
        is PropertyAlertShortlistUiModel.Body.Properties ->
            PropertyAlertShortlistPropertiesPage(header, body.properties, footer, onGoToSearchResultsClicked, onFiltersToggled)
        is PropertyAlertShortlistUiModel.Body.UpToDate ->
            PropertyAlertShortlistPageUpToDate(header, onGoToSearchResultsClicked, onFiltersToggled)
    }
}

/**
 * Entry point for the screen. The state is collected with collectAsState and read through .value,
 * so every emission from model.state recomposes the content below with the newest value.
 */
@Composable
fun PropertyAlertShortlistScreen(model: PropertyAlertShortlistViewModel) {
    val shortlistUi = model.state.collectAsState()
    // remember keeps one host across recompositions, so a snackbar already showing is not lost
    // when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the snackbar value. It restarts, cancelling any pending showSnackbar,
    // only when that value changes. If other parts of the state change but an equal snackbar value
    // remains, it is not shown again.
    LaunchedEffect(shortlistUi.value.snackbar) {
        // Any value that is not SnackbarUi.Active exits the effect without showing anything.
        val snackbar = shortlistUi.value.snackbar as? SnackbarUi.Active ?: return@LaunchedEffect
        // showSnackbar suspends until the user taps the action or the short duration runs out,
        // then returns which of the two happened. The when below branches on that result.
        when (
            snackbarHostState.showSnackbar(
                message = snackbar.message,
                actionLabel = snackbar.actionText,
                duration = SnackbarDuration.Short,
            )
        ) {
            // The action branch calls only the snackbar's own optional callback. It does not
            // notify the model of a dismissal, so onSnackbarDismiss runs only in the Dismissed
            // branch.
            SnackbarResult.ActionPerformed -> {
                snackbar.actionClicked?.invoke()
            }
            // The cast reads the state current at dismissal time, not at launch. The model is told
            // only if that state is the loaded UI model, so a dismissal during loading or offline
            // is dropped.
            SnackbarResult.Dismissed -> {
                (shortlistUi.value as? PropertyAlertShortlistUiModel)?.onSnackbarDismiss()
            }
        }
    }

    Scaffold(
        modifier = Modifier.semantics {
            // Exposes testTag values such as "property_item" below this node as resource IDs, so
            // UI automation tools can find the cards.
            testTagsAsResourceId = true
        },
        topBar = {
            RMTopAppBar(
                title = model.title,
                navigation = TopAppBarNavigation.Close { model.onBackPressed() },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues = paddingValues))
        {
            // Content reads shortlistUi.value inside the padded Box, so it sits below the top app
            // bar and is redrawn on each new state.
            PropertyAlertShortlistContent(shortlistUi.value, model)
        }
    }
}

/**
 * Loading skeleton: a header placeholder, then loading.propertiesCount card placeholders, then a
 * footer placeholder, spaced like the real list. verticalScroll lets the column grow past the
 * screen. A count of zero leaves only the header and footer placeholders.
 */
@Composable
fun PropertyAlertShortlistPageLoading(loading: PropertyAlertShortlistUi.Loading) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(RmTheme.componentColours.surfaces.dim.primary)
                .padding(
                    all = RmTheme.dimensions.x2,
                ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderPlaceholder()

        repeat(loading.propertiesCount) {
            // The device check runs for each placeholder. On tablets the placeholder gets
            // cardWidth, the same as the real tablet cards in the properties page, so the layout
            // does not jump when data arrives.
            if (RmTheme.isTablet()) {
                PropertyCardTabletPlaceholder(modifier = Modifier.cardWidth())
            } else {
                PropertyCardPlaceholder()
            }
        }

        FooterPlaceholder()
    }
}

/**
 * Imitates the Header card: one shimmering title line and two rows of tag placeholders, on the
 * same elevated card style as the real list header.
 */
@Composable
private fun HeaderPlaceholder() {
    Column(
        modifier =
            Modifier.cardStyle(backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        ) {
            // Even with empty text, the Text still measures one line of the copyMedium style. This
            // gives the shimmer bar a realistic height for the title.
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .shimmer(),
                text = "",
                maxLines = 1,
                style = RmTheme.typography.copyMedium,
            )

            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            ) {
                // Weights in this row add up to 1. The two tags take 0.5 and 0.3 of the width left
                // after spacing, and the 0.2 spacer keeps the row from reaching the right edge.
                listOf(0.5f, 0.3f).forEach { weight ->
                    Box(modifier = Modifier.weight(weight)) {
                        RmTagPlaceholder()
                    }
                }

                Spacer(modifier = Modifier.weight(0.2f))
            }
            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            ) {
                // The second row has one tag at 0.4 of the width, with a 0.6 spacer filling the
                // rest, so it looks shorter than the first row.
                Box(modifier = Modifier.weight(0.4f)) {
                    RmTagPlaceholder()
                }

                Spacer(modifier = Modifier.weight(0.6f))
            }
        }
    }
}

/**
 * Imitates Footer: a shimmering text line and a real SecondaryButton with the edit-alerts label
 * under a shimmer. Unlike the real footer, this button uses the tablet minimum width on every
 * device.
 */
@Composable
private fun FooterPlaceholder() {
    Column(
        modifier =
            Modifier.cardStyle(backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth().shimmer(),
            text = "",
            style = RmTheme.typography.copy,
        )
        // The click handler is empty, so tapping the placeholder button while loading does
        // nothing.
        SecondaryButton(
            modifier = Modifier.widthIn(min = RmTheme.dimensions.buttonTabletMinWidth).shimmer(),
            content = ButtonContent.Text(stringResource(R.string.saved_search_edit_alerts)),
            onClick = {},
        )
    }
}

/**
 * Page shown when the body is UpToDate: the filter header above an empty-state item whose
 * call-to-action goes to search results. AdaptiveLayout supplies mainSpacing, which is used as the
 * column's minimum height.
 */
@Composable
fun PropertyAlertShortlistPageUpToDate(
    header: PropertyAlertShortlistUiModel.Header,
    onGoToSearchResultsClicked: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
) {
    AdaptiveLayout(
        phonePadding = PaddingValues(top = RmTheme.dimensions.x3),
        tabletPadding = PaddingValues(top = RmTheme.dimensions.x3),
    ) { mainSpacing ->
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = mainSpacing),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
        ) {
            // This header gets a 1dp border and the default primary surface. The properties page
            // uses the elevated dim surface without a border instead.
            Header(
                header = header,
                modifier =
                    Modifier
                        .border(1.dp, RmTheme.componentColours.surfaces.dim.tertiary, RmTheme.shapes.medium)
                        .cardStyle(backgroundColor = RmTheme.componentColours.surfaces.default.primary),
                onFiltersToggled = onFiltersToggled,
            )
            EmptyInfoItem(
                titleRes = R.string.property_alert_shortlist_up_to_date_title,
                body = stringResource(R.string.property_alert_shortlist_up_to_date_text),
                imageRes = R.drawable.illustration_sleeping_cat,
                ctaRes = R.string.property_alert_go_to_search,
                onCtaClick = onGoToSearchResultsClicked,
            )
        }
    }
}

/**
 * Properties page. A LazyColumn holds one header item, one card per property and one footer item,
 * and a floating "view all" button is drawn over it in the same Box.
 */
@Composable
fun PropertyAlertShortlistPropertiesPage(
    header: PropertyAlertShortlistUiModel.Header,
    list: List<PropertyUi.GalleryView>,
    footer: PropertyAlertShortlistUiModel.Footer,
    onGoToSearchResultsClicked: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Bottom content padding is minAccessibleHeight plus two x2 steps. This lets the footer
        // scroll clear of the floating button, which has x2 vertical padding. For example, with x2
        // = 16dp and minAccessibleHeight = 48dp, the list ends 80dp above the bottom.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(RmTheme.componentColours.surfaces.dim.primary),
            contentPadding =
                PaddingValues(
                    start = RmTheme.dimensions.x2,
                    top = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.minAccessibleHeight + RmTheme.dimensions.x2 + RmTheme.dimensions.x2,
                ),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Header(
                    header = header,
                    modifier =
                        Modifier.cardStyle(
                            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
                        ),
                    onFiltersToggled,
                )
            }
            // itemsIndexed passes each card its position in the list along with the item. Both
            // tablet and phone cards carry the "property_item" test tag; the phone card is wrapped
            // in a Box to hold it.
            itemsIndexed(list) { index, item ->
                if (RmTheme.isTablet()) {
                    PropertyCardTablet(view = item, index = index, modifier = Modifier.cardWidth().semantics { testTag = "property_item" })
                } else {
                    Box(modifier = Modifier.semantics { testTag = "property_item" }) { PropertyCard(item, index) }
                }
            }
            item {
                Footer(footer)
            }
        }
        // Declared after the LazyColumn in the Box, so it is drawn on top of the list and pinned
        // to the bottom centre. It calls the same go-to-search callback as the up-to-date page's
        // call-to-action.
        PrimaryFloatingButton(
            content =
                ButtonContent.Text(
                    text = stringResource(R.string.property_alert_view_all_properties),
                ),
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = RmTheme.dimensions.x4, vertical = RmTheme.dimensions.x2)
                    .composed {
                        // composed gives this part of the modifier chain a composable scope so the
                        // tablet check can run here. Tablets get the minimum button width; phones
                        // fill the width inside the x4 side padding.
                        if (RmTheme.isTablet()) {
                            widthIn(
                                min = RmTheme.dimensions.buttonTabletMinWidth,
                            )
                        } else {
                            fillMaxWidth()
                        }
                    },
            onClick = onGoToSearchResultsClicked,
        )
    }
}

/**
 * Last list item: the footer text in onSurface colour, and an edit-alerts button wired straight to
 * footer.onEditAlertsClicked. The button width follows the same tablet/phone rule as the floating
 * button.
 */
@Composable
private fun Footer(footer: PropertyAlertShortlistUiModel.Footer) {
    Column(
        modifier =
            Modifier.cardStyle(backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier =
                Modifier.padding(
                    horizontal = RmTheme.dimensions.x1_5,
                    vertical = RmTheme.dimensions.x1,
                ),
            text = footer.text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )

        SecondaryButton(
            modifier =
                if (RmTheme.isTablet()) {
                    Modifier.widthIn(
                        min = RmTheme.dimensions.buttonTabletMinWidth,
                    )
                } else {
                    Modifier.fillMaxWidth()
                },
            content = ButtonContent.Text(stringResource(R.string.saved_search_edit_alerts)),
            onClick = footer.onEditAlertsClicked,
        )
    }
}

/**
 * Wraps SavedSearchCriteria and owns the expanded flag. The flag starts collapsed and is kept only
 * by remember, so it resets to false whenever this Header leaves composition, for example when its
 * lazy item scrolls away or the body switches pages.
 */
@Composable
private fun Header(
    header: PropertyAlertShortlistUiModel.Header,
    modifier: Modifier = Modifier,
    onFiltersToggled: (Boolean) -> Unit,
) {
    var filtersShown by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A toggle first reports the new value to the caller, which forwards it to the model, and
        // then updates the local flag that drives the expanded display.
        SavedSearchCriteria(
            title = header.title,
            filters = header.filters,
            filtersShown = filtersShown,
            onFiltersToggled = {
                onFiltersToggled.invoke(it)
                filtersShown = it
            },
        )
    }
}

/**
 * Preview of the properties page with eight sample filters and one sample card. The imagery comes
 * from PropertyImageryPreviewProvider, and imageCount is taken from that imagery's image list
 * size, so the indicator matches the gallery.
 */
@RmScreenPreview
@Composable
private fun PropertyAlertShortlistPagePreview(
    @PreviewParameter(PropertyImageryPreviewProvider::class) image: PropertyImageryGalleryViewUi,
) {
    RmTheme {
        PropertyAlertShortlistPropertiesPage(
            header =
                PropertyAlertShortlistUiModel.Header(
                    "Normanton Station, Normanton Road Westfield",
                    listOf(
                        "At least 2 bed",
                        "Within 1 mile",
                        "another filter",
                        "more filters",
                        "one more",
                        "another filter",
                        "more filters",
                        "one more",
                    ),
                ),
            list =
                listOf(
                    PropertyUi.GalleryView(
                        id = "1",
                        imagery = image,
                        priceInfo =
                            PropertyPriceInfoUi(
                                price = "1 000 00 £",
                                bottomPriceInfo = "test",
                            ),
                        indicatorsInfo =
                            PropertyIndicatorsInfoUi(
                                hasVideo = true,
                                hasFloorplan = true,
                                imageCount = image.images.size,
                            ),
                        propertyHeader = "1 bed apartment",
                        address = "Chadwick Ro, Wandsworth, N1",
                        lozenges =
                            listOf(
                                LozengeUi(
                                    "Built for renters",
                                    UiR.color.primary_alt_pill_fg,
                                    UiR.color.primary_alt_pill_bg,
                                ),
                            ),
                        listingStatus =
                            ListingStatusUi(
                                "Added today",
                                UiR.color.content_secondary,
                            ),
                        branchLogoUrl = "https://media.example/dir/company/logo_max_100x50.png",
                        carouselEnabled = true,
                        isCallButtonVisible = true,
                        isHeartFilled = false,
                        actions =
                            PropertyUi.Actions(
                                onCardClicked = {},
                                onImageCarouselSwiped = { _, _, _ -> },
                                onEmailClicked = {},
                                onCallClicked = {},
                                onSaveClicked = {},
                            ),
                    ),
                ),
            footer =
                PropertyAlertShortlistUiModel.Footer(
                    text = "Alerts: Emails every 3 days and Push notifications",
                    onEditAlertsClicked = { },
                ),
            onGoToSearchResultsClicked = { },
            onFiltersToggled = { },
        )
    }
}

/**
 * Preview of the up-to-date page with the same sample header and no-op callbacks.
 */
@RmScreenPreview
@Composable
private fun PropertyAlertShortlistPageUpToDatePreview() {
    RmTheme {
        PropertyAlertShortlistPageUpToDate(
            header =
                PropertyAlertShortlistUiModel.Header(
                    "Normanton Station, Normanton Road Westfield",
                    listOf(
                        "At least 2 bed",
                        "Within 1 mile",
                        "another filter",
                        "more filters",
                        "one more",
                        "another filter",
                        "more filters",
                        "one more",
                    ),
                ),
            onGoToSearchResultsClicked = { },
            onFiltersToggled = { },
        )
    }
}

/**
 * Preview of the loading skeleton. propertiesCount = 2 draws two card placeholders between the
 * header and footer placeholders. The footer given here is not read by
 * PropertyAlertShortlistPageLoading.
 */
@RmScreenPreview
@Composable
private fun PropertyAlertShortlistPageLoadingPreview() {
    RmTheme {
        PropertyAlertShortlistPageLoading(
            PropertyAlertShortlistUi.Loading(
                propertiesCount = 2,
                footer =
                    PropertyAlertShortlistUiModel.Footer(
                        text = "Alerts: Emails every 3 days and Push notifications",
                        onEditAlertsClicked = { },
                    ),
            ),
        )
    }
}
