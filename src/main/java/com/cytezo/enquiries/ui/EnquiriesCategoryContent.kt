/*
 * Renders the enquiries category screen: a two-tab bar above either a paged list of property cards
 * or a list of "what's next" products. The caller supplies the ready properties data, the separate
 * what's-next state and one onEvent sink, and every user action is sent back as an
 * EnquiriesCategoryUiEvent rather than handled here. The selected tab is kept in saveable state
 * and decides which body is composed. The lazy list state is created above that switch and shared
 * with the pagination helper, so the helper can report the end of the list and the properties list
 * can add a loader row.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesCategoryPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent.EndOfListReached
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent.PropertiesTabSelected
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent.StartChecklistClicked
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent.WhatsNextProductClicked
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent.WhatsNextTabSelected
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiState
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi.Broadband
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi.MortgageInPrinciple
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi.Other
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextUiState
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextUiState.Data
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.pagination.ListPagination
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.section.MortgageInPrincipleContent
import com.cytezo.ui.theme.RmTheme

/**
 * Key of the "loading more" row in the properties list, and the same id given to ListPagination,
 * so both refer to one row. Changing one use without the other breaks that link.
 */
private const val LOADER_ID = -1
/**
 * Tab positions must match the order of TABS entries, because tabs are built with forEachIndexed
 * and mapOf keeps insertion order. Reordering TABS without changing these indices swaps which body
 * and which event go with each tab.
 */
private const val PROPERTIES_TAB_INDEX = 0
private const val WHATS_NEXT_TAB_INDEX = 1

/**
 * Share of the list width that the "loading more" row takes, centred under the cards.
 */
private const val CARD_WIDTH_RATIO = 0.6f

/**
 * Each entry pairs a tab's label string resource (key) with its icon drawable resource (value).
 */
private val TABS =
    mapOf(
        R.string.properties to R.drawable.houseregular,
        R.string.whats_next to R.drawable.graduationcapregular,
    )

/**
 * Selecting a tab changes the local selection first and then sends PropertiesTabSelected or
 * WhatsNextTabSelected. Tapping the tab that is already selected sends its event again. initialTab
 * only seeds the first composition; after that the saved index is used.
 */
@Composable
internal fun EnquiriesCategoryContent(
    data: EnquiriesCategoryUiState.Data,
    state: EnquiriesCategoryWhatsNextUiState,
    initialTab: Int = PROPERTIES_TAB_INDEX,
    onEvent: (EnquiriesCategoryUiEvent) -> Unit,
) {
    // rememberSaveable keeps the chosen tab across configuration changes, so initialTab is not
    // applied again on recreation.
    val selectedTab = rememberSaveable { mutableIntStateOf(initialTab) }

    // The state is remembered here, outside the tab switch, so the properties scroll position
    // survives switching to "what's next" and back, even though the list itself leaves
    // composition.
    val listState = rememberLazyListState()

    // Called on every composition whichever tab is shown, and always with the shared listState.
    // EndOfListReached is only ever sent from this callback.
    com.cytezo.ui.pagination.ListPagination(
        state = listState,
        loaderId = LOADER_ID,
        endOfListReached = { onEvent(EndOfListReached) },
    )

    Column(
        modifier =
            Modifier
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SecondaryTabRow(
            selectedTabIndex = selectedTab.intValue,
            containerColor = RmTheme.componentColours.surfaces.dim.secondary,
            contentColor = MaterialTheme.colorScheme.onSurface,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(selectedTab.intValue, matchContentSize = false),
                    height = 2.dp,
                    color = MaterialTheme.colorScheme.secondary,
                )
            },
        ) {
            // index is the entry's position in TABS, so 0 is the properties tab and 1 is the
            // what's-next tab.
            TABS.entries.forEachIndexed { index, item ->
                Tab(
                    selected = selectedTab.intValue == index,
                    onClick = {
                        selectedTab.intValue = index
                        if (selectedTab.intValue == WHATS_NEXT_TAB_INDEX) {
                            onEvent(WhatsNextTabSelected)
                        } else {
                            onEvent(PropertiesTabSelected)
                        }
                    },
                    selectedContentColor = MaterialTheme.colorScheme.onSurface,
                    unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ) {
                    Column(
                        modifier = Modifier.padding(vertical = RmTheme.dimensions.x1_5),
                        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // contentDescription is null because the text label next to the icon
                        // already names the tab.
                        Icon(
                            painter = painterResource(item.value),
                            contentDescription = null,
                            modifier = Modifier.size(RmTheme.dimensions.x2),
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                        ) {
                            Text(
                                text = stringResource(item.key),
                                style = RmTheme.typography.copy,
                            )
                            // The properties tab shows a badge with the total count
                            if (index == PROPERTIES_TAB_INDEX) {
                                // The badge has a minimum size of x2 by x2, so a one-digit total
                                // still shows as a round chip. Horizontal padding lets longer
                                // totals widen it into a pill.
                                Box(
                                    modifier =
                                        Modifier
                                            .clip(RmTheme.shapes.rounded)
                                            .sizeIn(
                                                minWidth = RmTheme.dimensions.x2,
                                                minHeight = RmTheme.dimensions.x2,
                                            ).background(RmTheme.componentColours.surfaces.dim.tertiary)
                                            .padding(
                                                horizontal = RmTheme.dimensions.x0_5,
                                            ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // The count comes from data.total, not from properties.size,
                                    // so it can be larger than the number of cards loaded so far.
                                    // Its colour follows the tab selection, so it dims like the
                                    // tab label when "what's next" is active.
                                    Text(
                                        data.total.toString(),
                                        color =
                                            if (selectedTab.intValue == PROPERTIES_TAB_INDEX) {
                                                MaterialTheme.colorScheme.onSurface
                                            } else {
                                                MaterialTheme.colorScheme.onSurfaceVariant
                                            },
                                        fontSize = RmTheme.typography.extraSmallCopy.fontSize,
                                        style = RmTheme.typography.extraSmallCopy,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the selected tab's body is composed, so the what's-next screen and its state
        // handling do not run while properties is shown.
        if (selectedTab.intValue == PROPERTIES_TAB_INDEX) {
            PropertiesContent(
                list = data.properties,
                onEvent = onEvent,
                state = listState,
                showPaginationLoader = data.showPaginationLoader,
            )
        } else {
            WhatsNextScreen(
                state = state,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Lays out the property cards in the shared listState. The loader row is added at the end only
 * while showPaginationLoader is true.
 */
@Composable
private fun PropertiesContent(
    list: List<EnquiriesCategoryPropertyCardUi>,
    onEvent: (EnquiriesCategoryUiEvent) -> Unit,
    state: LazyListState,
    showPaginationLoader: Boolean,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        state = state,
        contentPadding = PaddingValues(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Items are keyed by property id, so cards keep their state when pages are appended. Ids
        // must be unique within the list. The lambda parameter called id is the position in the
        // list, not the property id.
        items(
            count = list.size,
            key = { index -> list[index].id },
        ) { id ->
            PropertyCard(
                item = list[id],
                onEvent = onEvent,
            )
        }
        if (showPaginationLoader) {
            // Uses LOADER_ID as its key so it is the same row that ListPagination was given.
            item(key = LOADER_ID) {
                // BoxWithConstraints provides maxWidth, which sets the loader's width below.
                BoxWithConstraints(
                    modifier = Modifier.fillParentMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The width is a share of the available width. For example, with 360dp
                    // available the text and bar span 360 × 0.6 = 216dp, centred by the box.
                    Column(
                        modifier =
                            Modifier
                                .padding(
                                    top = RmTheme.dimensions.x4,
                                    bottom = RmTheme.dimensions.x4,
                                ).width(maxWidth.times(CARD_WIDTH_RATIO)),
                        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.loadingMore),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = RmTheme.typography.copy,
                        )
                        RMLinearProgressIndicatorQuiet(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(RmTheme.dimensions.x0_5),
                        )
                    }
                }
            }
        }
    }
}

/**
 * One category card: photos, price and details, with the move-to-next-category button when the
 * property has one. Card and button clicks send the events the card carries.
 */
@Composable
private fun PropertyCard(
    item: EnquiriesCategoryPropertyCardUi,
    onEvent: (EnquiriesCategoryUiEvent) -> Unit,
) {
    // Both the image and the rest of the card send the same cardClicked event from the item, so
    // tapping either opens the same destination.
    com.cytezo.ui.propertycard.PropertyCard(
        photos = item.images,
        showCarouselControls = true,
        statusSticker = item.status,
        isExternalListing = item.isExternal,
        isOffMarket = item.showImageWithTransparency,
        tagLabel = null,
        onImageClick = { onEvent(item.cardClicked) },
        onClick = { onEvent(item.cardClicked) },
    ) {
        // The external-listing style in the card body applies only on tablets: isExternal is true
        // only when the item is external and RmTheme.isTablet is true. The photo area gets the
        // plain isExternal flag.
        EnquiriesPropertyCardContent(
            price = item.price,
            priceQualifier = item.priceQualifier,
            type = item.type,
            bedrooms = item.bedrooms,
            bathrooms = item.bathrooms,
            address = item.address,
            footerIcon = item.footerIcon,
            footerText = item.footerText,
            isExternal = item.isExternal && RmTheme.isTablet,
            cta = item.button?.let { button ->
                {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        content = ButtonContent.Text(button.text),
                        onClick = { onEvent(button.clicked) },
                    )
                }
            },
        )
    }
}

/**
 * Indeterminate bar in muted colours, for the "loading more" row under the last card.
 */
@Composable
private fun RMLinearProgressIndicatorQuiet(modifier: Modifier = Modifier) {
    // clip gives the bar the rounded shape from RmTheme.
    LinearProgressIndicator(
        modifier = modifier.clip(RmTheme.shapes.rounded),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        trackColor = RmTheme.componentColours.surfaces.dim.tertiary,
    )
}

/**
 * Converts the what's-next callbacks into events. Retry sends WhatsNextTabSelected again, the same
 * event as selecting the tab. A product tap sends that product's url and title.
 */
@Composable
private fun WhatsNextScreen(
    state: EnquiriesCategoryWhatsNextUiState,
    onEvent: (EnquiriesCategoryUiEvent) -> Unit,
) {
    WhatsNextProductList(
        state = state,
        onRetry = { onEvent(WhatsNextTabSelected) },
        onStartChecklist = { onEvent(StartChecklistClicked) },
        onProductClick = { onEvent(WhatsNextProductClicked(it.url, it.title)) },
    )
}

/**
 * Picks one screen for each what's-next state. The when covers every state this file uses, and
 * error and no-connection screens both retry through the same onRetry.
 */
@Composable
internal fun WhatsNextProductList(
    state: EnquiriesCategoryWhatsNextUiState,
    onRetry: () -> Unit,
    onStartChecklist: () -> Unit,
    onProductClick: (EnquiriesCategoryWhatsNextProductUi) -> Unit,
) {
    when (state) {
        EnquiriesCategoryWhatsNextUiState.Loading ->
            LoadingScreen()

        EnquiriesCategoryWhatsNextUiState.SomethingWentWrong ->
            SomethingGoneWrongScreen(
                onTryAgain = onRetry,
            )

        EnquiriesCategoryWhatsNextUiState.NoConnection ->
            NoConnectionScreen(
                onRetry = onRetry,
            )

        is Data ->
            WhatsNextContent(
                state.products,
                state.canCreateChecklist,
                onStartChecklist,
                onProductClick,
            )
    }
}

/**
 * Shows the optional checklist card first, then one card per product in list order.
 */
@Composable
private fun WhatsNextContent(
    list: List<EnquiriesCategoryWhatsNextProductUi>,
    canCreateChecklist: Boolean,
    onStartChecklist: () -> Unit,
    onProductClick: (EnquiriesCategoryWhatsNextProductUi) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The checklist card is added only when the state allows creating a checklist, so the
        // first product moves to the top when it is absent.
        if (canCreateChecklist) {
            item {
                Card(
                    modifier = Modifier.cardWidth(),
                    shape = RmTheme.shapes.medium,
                    colors =
                        CardDefaults.cardColors(
                            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
                        ),
                ) {
                    Box(
                        modifier = Modifier.padding(RmTheme.dimensions.x2),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        WhatsNextStartChecklistContent(onStartChecklist)
                    }
                }
            }
        }
        // Items are not keyed, so Compose identifies them by position. The click lambda reads
        // list[it] so that it reports the product in that row.
        items(list.size) {
            WhatsNextProduct(
                ui = list[it],
                onClick = { onProductClick(list[it]) },
            )
        }
    }
}

/**
 * Broadband and Other are drawn the same way through OtherProduct. MortgageInPrinciple uses its
 * own layout.
 */
@Composable
internal fun WhatsNextProduct(
    ui: EnquiriesCategoryWhatsNextProductUi,
    onClick: () -> Unit,
) {
    when (ui) {
        is MortgageInPrinciple ->
            MortgageInPrincipleProduct(
                principle = ui,
                onClick = onClick,
            )
        is Broadband ->
            OtherProduct(
                title = ui.title,
                description = ui.description,
                icon = ui.icon,
                keyFeatures = ui.keyFeatures,
                sponsored = ui.sponsored,
                onClick = onClick,
            )
        is Other ->
            OtherProduct(
                title = ui.title,
                description = ui.description,
                icon = ui.icon,
                keyFeatures = ui.keyFeatures,
                sponsored = ui.sponsored,
                onClick = onClick,
            )
    }
}

/**
 * The card itself is not clickable. onClick is only run by the button inside
 * MortgageInPrincipleContent, whose label comes from principle.cta.
 */
@Composable
private fun MortgageInPrincipleProduct(
    principle: MortgageInPrinciple,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.cardWidth(),
        shape = RmTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            ),
    ) {
        MortgageInPrincipleContent(
            text = principle.title,
            bulletPoints = principle.bullets,
            buttonText = principle.cta,
            onButtonClick = onClick,
            partnerUi = principle.partner,
        )
    }
}

/**
 * The whole card is the tap target and runs onClick once per tap. There is no separate button.
 */
@Composable
private fun OtherProduct(
    title: String,
    description: String,
    icon: Int,
    keyFeatures: List<String>,
    sponsored: String?,
    onClick: () -> Unit,
) {
    Card(
        modifier =
            Modifier
                .cardWidth()
                .clip(RmTheme.shapes.medium)
                .clickable {
                    onClick()
                },
        shape = RmTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            ),
    ) {
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                verticalAlignment = Alignment.Top,
            ) {
                // The 3dp top padding moves the icon down to line up with the title's first line.
                // The title turns off font padding, so its text starts higher. Both icons are
                // decorative and have no content description.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(top = 3.dp)
                            .size(RmTheme.dimensions.x2),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                // weight(1f) lets the title take the remaining width and wrap, which keeps the
                // external-link icon at the far end of the row.
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style =
                        RmTheme.typography.copy.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                )

                // This trailing icon appears on every Broadband and Other card, whatever the
                // product.
                Icon(
                    painter = painterResource(com.cytezo.ui.R.drawable.ic_external_link_bold),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(top = 3.dp)
                            .size(RmTheme.dimensions.x2),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )
                // The gap and the bullets appear only when there are features. An empty list
                // leaves the description as the last line before any sponsor text.
                if (keyFeatures.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
                    keyFeatures.forEach {
                        // Each feature becomes its own line, with a bullet set off by spaces in
                        // front, for example "   •   Feature 1".
                        Text(
                            "   \u2022   " + it,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = RmTheme.typography.copy,
                        )
                    }
                }
            }
            // Sponsor text is shown only when it is non-null. An empty string still adds the gap
            // and an empty line.
            if (sponsored != null) {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                Text(
                    sponsored,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
    }
}

/**
 * Previews the Data state with the checklist card and two broadband cards. The first has features
 * and sponsor text; the second has neither, so both optional sections are covered.
 */
@RmScreenPreview
@Composable
private fun WhatsNextPreview() {
    RmTheme {
        WhatsNextProductList(
            state =
                Data(
                    products =
                        listOf(
                            Broadband(
                                title = "Broadband",
                                description = "DESCRIPTION",
                                icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                                keyFeatures =
                                    listOf(
                                        "Feature 1",
                                        "FEATURE 2",
                                    ),
                                sponsored = "Sponsored SHORT",
                                url = "",
                            ),
                            Broadband(
                                title = "Broadband",
                                description = "DESCRIPTION",
                                icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                                keyFeatures = listOf(),
                                sponsored = null,
                                url = "",
                            ),
                        ),
                    canCreateChecklist = true,
                ),
            onRetry = {},
            onStartChecklist = {},
            onProductClick = {},
        )
    }
}

/**
 * Previews two property cards and the loader row. The second card copies the first with id + 1,
 * because equal ids would give two list items the same key, which LazyColumn does not allow.
 */
@RmScreenPreview
@Composable
private fun PropertiesPreview() {
    RmTheme {
        PropertiesContent(
            listOf(
                PropertyCardUiPreviewParameterProvider().values.first(),
                PropertyCardUiPreviewParameterProvider().values.first().let { it.copy(id = it.id + 1) },
            ),
            onEvent = {},
            state = rememberLazyListState(),
            showPaginationLoader = true,
        )
    }
}
