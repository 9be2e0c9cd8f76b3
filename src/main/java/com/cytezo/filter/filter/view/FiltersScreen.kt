/*
 * Renders the property-search filter form in Jetpack Compose and turns each user action into a
 * FilterUiEvent for FilterViewModel. FiltersScreen collects the view model's form, modal and
 * dialog flows and passes them down. FiltersScreenContent then picks a sale, rent or sold layout
 * from the FilterStateUi subtype, or shows a loading screen. Each layout stacks section
 * composables that hold no state of their own: they show the values handed in, most of them string
 * resource ids resolved at draw time, and fire callbacks. Most taps become onEvent calls, but the
 * keyword search field calls the caller's onKeywordClick directly.
 */
package com.cytezo.filter.filter.view

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterDialogStateUi
import com.cytezo.filter.filter.presentation.FilterModalUiState
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.FilterUiEvent
import com.cytezo.filter.filter.presentation.FilterViewModel
import com.cytezo.filter.filter.presentation.KeywordUi
import com.cytezo.filter.filter.presentation.ShowOptionUi
import com.cytezo.filter.filter.presentation.furnishingOptions
import com.cytezo.filter.filter.presentation.lengthOfLetOptions
import com.cytezo.filter.filter.presentation.propertyFeautureOptions
import com.cytezo.filter.filter.presentation.rentPropertyTypeOptions
import com.cytezo.filter.filter.presentation.salePropertyTypeOptions
import com.cytezo.filter.filter.presentation.soldTenureOptions
import com.cytezo.filter.filter.presentation.tenureOptions
import com.cytezo.filter.keyword.compose.KeywordChip
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.TextSwitch
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.screen.RmScreen
import com.cytezo.ui.screen.RmScreenTopBarConfiguration
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.ui.R as RmR

// A bordered, clickable field. When a value is set, the label floats over the top border;
// otherwise the label is shown inside the field as a hint.
@Composable
private fun ClickableTextField(
    value: String,
    label: String,
    icon: TextFieldIcon?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Only emptiness picks the layout. With value "" and label "Location", one grey hint reading
    // "Location" sits inside the field. With value "Leeds", "Leeds" sits inside and "Location"
    // floats on the border. Any non-empty string, even a single space, counts as set.
    val hasValue = value.isNotEmpty()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // The role is set on the outer Box, so accessibility treats the whole field as a
                // button. The description is set only when one is passed; with null, nothing is
                // set here and the child texts remain the readable content.
                role = Role.Button
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            },
    ) {
        // The x1_5 top spacer pushes the bordered row down from the Box's top edge. The floating
        // label at the end of the Box is aligned top-start, so it overlaps that border. Because it
        // is the Box's later child, it is drawn above the row.
        Column {
            Spacer(Modifier.height(RmTheme.dimensions.x1_5))
            // The clip comes before border and clickable so the ripple stays inside the rounded
            // corners. The padding comes after clickable, so the padded area is part of the touch
            // target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(RmTheme.dimensions.x1))
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(RmTheme.dimensions.x1),
                    )
                    .clickable(onClick = onClick)
                    .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is optional. When the icon has no tint, contentTertiary is used; a
                // non-null tint, including Color.Unspecified, is passed through unchanged.
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon.iconRes),
                        contentDescription = icon.contentDescription,
                        modifier = Modifier.padding(end = RmTheme.dimensions.x1_5),
                        tint = icon.tint ?: MaterialTheme.colorScheme.contentTertiary,
                    )
                }
                // A set value is limited to one ellipsized line. The hint text in the else branch
                // has no maxLines, so a long label can wrap.
                if (hasValue) {
                    Spacer(Modifier.height(RmTheme.dimensions.x0_5))
                    Text(
                        text = value,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RmTheme.typography.copy,
                    )
                } else {
                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.contentTertiary,
                        style = RmTheme.typography.copy,
                    )
                }
            }
        }
        // The modifier order matters here. The first padding offsets the label from the left
        // corner. The surface background then paints behind the text and masks the border line
        // under it. The inner horizontal padding widens that mask a little on each side.
        if (hasValue) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1_5)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = RmTheme.dimensions.x0_5),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

/**
 * This is the stateful entry point. It subscribes to the view model's flows with lifecycle
 * awareness and wires system back, screen commands and the bottom sheet to FilterUiEvents. All
 * drawing of the form is delegated to FiltersScreenContent.
 */
@Suppress("LongMethod")
@Composable
internal fun FiltersScreen(
    viewModel: FilterViewModel,
    onAreaClick: () -> Unit,
    onKeywordClick: (Boolean) -> Unit,
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Modal state is kept as a State object rather than delegated, so filtersScreenModal can read
    // the nested modal content itself inside the sheet's content lambda.
    val modalState = viewModel.modal.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialog.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // RegisterScreen is sent from the onResume callback that LifecycleComposable receives, not
    // from first composition.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { viewModel.onUiEvent(FilterUiEvent.RegisterScreen) },
    )
    // Collects the view model's commands only while the screen is at least started
    LaunchedEffect(Unit) {
        // Collection is cancelled when the screen drops below STARTED and restarts on return, so
        // the activity is never finished from a stopped screen.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // context and onAreaClick are used only here. LaunchedEffect(Unit) keys on nothing
            // that changes, so the viewModel, context and onAreaClick captured at first
            // composition stay in use even if later recompositions pass new ones.
            collectFilterCommands(viewModel, context, onAreaClick)
        }
    }

    // System back is not handled here directly. It becomes the same Back event that the top bar's
    // close button sends, so both exits go through the view model.
    BackHandler {
        viewModel.onUiEvent(FilterUiEvent.Back)
    }

    FiltersScreenContent(
        ui = uiState,
        dialogUi = dialogState,
        onEvent = viewModel::onUiEvent,
        onKeywordClick = onKeywordClick,
    )

    // The sheet's visibility comes only from modal state. A user dismissal sends ModalDismissed,
    // as does LazyModal's hideModal, so the sheet closes only once the view model flips isShown.
    RmModalBottomSheet(
        isShown = modalState.value.isShown,
        onDismissRequest = { viewModel.onUiEvent(FilterUiEvent.ModalDismissed) },
    ) {
        filtersScreenModal(
            model = viewModel,
            state = modalState,
            scope = this,
        )
    }
}

@Composable
private fun FilterActionBar(
    onClear: () -> Unit,
    onSearch: () -> Unit,
) {
    // Clear sits at the start and Search at the end, separated by an x1_5 spacer.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1_5
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The modifier is built inside the Row because weight exists only in RowScope. On phones
        // both buttons get weight 1f and split the width left after the spacer equally. On tablets
        // each button fills up to maxButtonWidthTablet instead.
        val buttonModifier = if (RmTheme.isTablet()) {
            Modifier
                .widthIn(max = RmTheme.dimensions.maxButtonWidthTablet)
                .fillMaxWidth()
        } else {
            Modifier
                .weight(1f)
        }

        // The same modifier instance is shared by both buttons, so they always size alike.
        TertiaryButton(
            modifier = buttonModifier,
            content = ButtonContent.Text(stringResource(R.string.filter_clear)),
            onClick = onClear
        )

        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))

        PrimaryButton(
            modifier = buttonModifier,
            content = ButtonContent.Text(stringResource(R.string.filter_search)),
            onClick = onSearch
        )
    }
}

/**
 * Shows the keyword section. The search field is always passed an empty value, so it only ever
 * shows the hint and never floats a label; chosen keywords appear as chips below instead. A chip
 * tap reports that keyword, while a tap on the field calls onSearchClick. isBeta switches on three
 * extras together: the pill badge, the sparkles icon and the disclaimer box.
 */
@Composable
fun Keywords(
    keywords: Set<String>,
    isBeta: Boolean,
    @StringRes hintRes: Int,
    onKeywordClick: (String) -> Unit,
    onSearchClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.filter_keywords_field_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
                modifier = Modifier.semantics { heading() }
            )

            // RoundedCornerShape(50) means 50 percent corners, so the border around the beta label
            // is drawn as a pill.
            if (isBeta) {
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                Text(
                    text = stringResource(R.string.filter_keywords_field_beta),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy,
                    modifier = Modifier
                        .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(50))
                        .padding(horizontal = RmTheme.dimensions.x1, vertical = RmTheme.dimensions.x0_25)
                )
            }
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.filter_keywords_text),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        // With Color.Unspecified as the tint, the sparkles drawable keeps its own colours. The
        // non-beta magnifier uses TextFieldIcon's default tint, which falls back to
        // contentTertiary in ClickableTextField when it is null.
        val keywordFieldIcon = if (isBeta) {
            TextFieldIcon(iconRes = R.drawable.ic_sparkles, tint = Color.Unspecified)
        } else {
            TextFieldIcon(iconRes = RmR.drawable.ic_magnifying_glass_medium)
        }

        ClickableTextField(
            value = "",
            label = stringResource(hintRes),
            icon = keywordFieldIcon,
            contentDescription = "search keywords",
            onClick = onSearchClick
        )

        // An empty set skips both the spacer and the FlowRow, so no gap is left between the field
        // and the disclaimer.
        if (keywords.isNotEmpty()) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

            // FlowRow wraps chips onto new lines as the width runs out. Chips appear in the set's
            // iteration order.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
                keywords.forEach { keyword ->
                    KeywordChip(
                        keywordUi = KeywordUi(keyword, true),
                        onClick = { onKeywordClick(keyword) }
                    )
                }
            }
        }

        if (isBeta) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
            Text(
                text = stringResource(R.string.filter_keywords_disclaimer_description),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
                modifier = Modifier
                    .clip(RmTheme.shapes.medium)
                    .background(RmTheme.componentColours.surfaces.default.secondary)
                    .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x1)
            )
        }

        // This trailing x4 spacer is the last item of both the sale and rent layouts.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
    }
}

/**
 * Location has no divider after it, unlike most sections; only an x3 gap separates it from Radius.
 * An empty location shows the title as a hint inside the field.
 */
@Composable
private fun ColumnScope.Location(
    location: String,
    onLocationClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)) {
        ClickableTextField(
            value = location,
            label = stringResource(R.string.location_title),
            icon = TextFieldIcon(iconRes = RmR.drawable.ic_magnifying_glass_medium),
            onClick = onLocationClick
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    }
}

/**
 * The outer column spans the full width. The inner column is capped at
 * maxItemWidthForSmallMarginDesign and centred, so wide screens get a narrow centred form. The
 * section order on screen is the call order below.
 */
@Composable
private fun SaleFiltersScreen(
    sale: FilterStateUi.Sale,
    onEvent: (FilterUiEvent) -> Unit,
    onLocationClick: () -> Unit,
    onKeywordClick: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .widthIn(
                    max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
                )
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Location(sale.location, onLocationClick)
            Radius(sale.radius, sale.isDrawnArea) {
                onEvent(FilterUiEvent.Radius)
            }
            Price(
                sale.minPrice,
                sale.maxPrice,
                { onEvent(FilterUiEvent.MinPrice) },
                { onEvent(FilterUiEvent.MaxPrice) }
            )
            Bedrooms(
                sale.minBeds,
                sale.maxBeds,
                { onEvent(FilterUiEvent.MinBeds) },
                { onEvent(FilterUiEvent.MaxBeds) }
            )
            Bathrooms(
                sale.minBaths,
                sale.maxBaths,
                { onEvent(FilterUiEvent.MinBaths) },
                { onEvent(FilterUiEvent.MaxBaths) }
            )
            // The keys of salePropertyTypeOptions become the checkbox items. The tapped key and
            // its checked flag are forwarded as a PropertyType event.
            PropertyType(sale.propertyTypes, salePropertyTypeOptions) { choice, wrapper ->
                onEvent(FilterUiEvent.PropertyType(choice, wrapper))
            }
            Tenure(sale.tenureTypes) { choice, i ->
                onEvent(FilterUiEvent.Tenure(choice, i))
            }
            PropertyFeatures(sale.propertyFeatures) { choice, i ->
                onEvent(FilterUiEvent.PropertyFeature(choice, i))
            }
            UnavailablePropertiesSwitch(
                labelRes = R.string.filter_unavaliable_properties_sale_label,
                checked = sale.includeUnavailable,
                onCheckedChange = { onEvent(FilterUiEvent.IncludeUnavailable(it)) }
            )
            DateAdded(sale.dateAdded) { onEvent(FilterUiEvent.DateAdded) }
            // ShowOptionsField is not a ColumnScope extension, so the inner column's scope is
            // passed explicitly as this.
            ShowOptionsField(this, R.string.filter_auction_properties, sale.auction) {
                onEvent(FilterUiEvent.Auction(it))
            }
            ShowOptionsField(this, R.string.filter_retirement_properties, sale.retirement) {
                onEvent(FilterUiEvent.Retirement(it))
            }
            ShowOptionsField(this, R.string.filter_buying_schemes, sale.buyingSchemes) {
                onEvent(FilterUiEvent.BuyingSchemes(it))
            }
            ShowOptionsField(this, R.string.filter_new_homes, sale.newHomes) {
                onEvent(FilterUiEvent.NewHomes(it))
            }
            // "Only show" new homes opens the keywords screen with the new homes suggestions.
            Keywords(
                sale.keywords,
                sale.aiKeywordsEnabled,
                R.string.filter_keywords_buy_hint,
                { onEvent(FilterUiEvent.Keyword(it)) }
            ) { onKeywordClick(sale.newHomes == ShowOptionUi.OnlyShow) }
        }
    }
}

/**
 * The rent layout shares location, radius, price, beds, baths, property type and features with the
 * sale layout. It adds length of let, furnishing, house shares and student options, and drops
 * tenure, auction, buying schemes and new homes.
 */
@Composable
private fun RentFiltersScreen(
    rent: FilterStateUi.Rent,
    onEvent: (FilterUiEvent) -> Unit,
    onLocationClick: () -> Unit,
    onKeywordClick: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .widthIn(
                    max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
                )
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Location(rent.location, onLocationClick)
            Radius(rent.radius, rent.isDrawnArea) {
                onEvent(FilterUiEvent.Radius)
            }
            Price(
                rent.minPrice,
                rent.maxPrice,
                { onEvent(FilterUiEvent.MinPrice) },
                { onEvent(FilterUiEvent.MaxPrice) }
            )
            Bedrooms(
                rent.minBeds,
                rent.maxBeds,
                { onEvent(FilterUiEvent.MinBeds) },
                { onEvent(FilterUiEvent.MaxBeds) }
            )
            Bathrooms(
                rent.minBaths,
                rent.maxBaths,
                { onEvent(FilterUiEvent.MinBaths) },
                { onEvent(FilterUiEvent.MaxBaths) }
            )
            // Length of let is a single choice, so the callback carries just the chosen key,
            // unlike the checkbox sections that also send a checked flag.
            LengthOfLet(rent.lengthOfLet) {
                onEvent(FilterUiEvent.LengthOfLet(it))
            }
            PropertyType(rent.propertyTypes, rentPropertyTypeOptions) { choice, wrapper ->
                onEvent(FilterUiEvent.PropertyType(choice, wrapper))
            }
            PropertyFeatures(rent.propertyFeatures) { choice, i ->
                onEvent(FilterUiEvent.PropertyFeature(choice, i))
            }
            Furnishing(rent.furnishing) { choice, i ->
                onEvent(FilterUiEvent.Furnishing(choice, i))
            }
            UnavailablePropertiesSwitch(
                labelRes = R.string.filter_unavaliable_properties_rent_label,
                checked = rent.includeUnavailable,
                onCheckedChange = { onEvent(FilterUiEvent.IncludeUnavailable(it)) }
            )
            DateAdded(rent.dateAdded) { onEvent(FilterUiEvent.DateAdded) }
            ShowOptionsField(this, R.string.filter_retirement_properties, rent.retirement) {
                onEvent(FilterUiEvent.Retirement(it))
            }
            ShowOptionsField(this, R.string.filter_house_shares, rent.houseShares) {
                onEvent(FilterUiEvent.HouseShares(it))
            }
            ShowOptionsField(this, R.string.filter_student, rent.student) {
                onEvent(FilterUiEvent.Student(it))
            }
            // Rentals have no new-homes filter, so the keywords screen opens without the new
            // homes suggestions. Keyword removals go through onEvent instead.
            Keywords(
                rent.keywords,
                rent.aiKeywordsEnabled,
                R.string.filter_keywords_rent_hint,
                { onEvent(FilterUiEvent.Keyword(it)) }
            ) { onKeywordClick(false) }
        }
    }
}

/**
 * The sold layout fills the whole size rather than just the width. It has no price, bedroom,
 * bathroom or keyword sections. Property type here is a dropdown opened through an event, not a
 * checkbox block.
 */
@Composable
private fun SoldFiltersScreen(sold: FilterStateUi.Sold, onEvent: (FilterUiEvent) -> Unit, onLocationClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Location(location = sold.location, onLocationClick = onLocationClick)
            Radius(radiusRes = sold.radius, isDrawnArea = sold.isDrawnArea, onClick = { onEvent(FilterUiEvent.Radius) })
            DateSold(valueRes = sold.dateSold, onClick = { onEvent(FilterUiEvent.DateSold) })
            SoldPropertyTypes(scope = this, valueRes = sold.propertyType, onClick = { onEvent(FilterUiEvent.SoldPropertyType) })
            // Sold tenure is a single choice; the chosen value travels inside the SoldTenure
            // event.
            SoldTenure(selected = sold.tenureType, onTenureChanged = { onEvent(FilterUiEvent.SoldTenure(it)) })
        }

    }
}

// Modal layer of the filters screen; dismissing it is reported to the view model.
@Composable
private fun filtersScreenModal(
    model: FilterViewModel,
    state: State<FilterModalUiState>,
    scope: ColumnScope
) {
    // This runs each time the sheet content composes, that is, whenever the modal is shown.
    SetAppearanceLightStatusBars()
    // The nested state field of the modal UI state decides what LazyModal shows.
    val lazyModalState = state.value.state

    LazyModal(
        state = lazyModalState,
        hideModal = { model.onUiEvent(FilterUiEvent.ModalDismissed) }
    )
}

/**
 * Stateless content: every value comes from its parameters. Every tap becomes an onEvent call
 * except a tap on the keyword search field, which goes straight to onKeywordClick.
 */
@Composable
internal fun FiltersScreenContent(ui: FilterStateUi, dialogUi: FilterDialogStateUi, onEvent: (FilterUiEvent) -> Unit, onKeywordClick: (Boolean) -> Unit) {
    RmScreen(
        configuration = RmScreenTopBarConfiguration.Default(
            title = stringResource(id = R.string.filter_title),
            navigation = TopAppBarNavigation.Close { onEvent(FilterUiEvent.Back) }
        ),
        bottomBar = {
            FilterActionBar(
                onClear = { onEvent(FilterUiEvent.Clear) },
                onSearch = { onEvent(FilterUiEvent.Search) }
            )
        },
    ) {
        // Loading replaces all filter rows with a spinner. Sold is the only branch given no
        // onKeywordClick, as sold prices take no keywords.
        when (ui) {
            is FilterStateUi.Loading -> LoadingScreen()
            is FilterStateUi.Sale -> {
                SaleFiltersScreen(
                    ui,
                    onEvent,
                    onLocationClick = { onEvent(FilterUiEvent.Location) },
                    onKeywordClick = onKeywordClick
                )
            }

            is FilterStateUi.Rent -> RentFiltersScreen(
                ui,
                onEvent,
                onLocationClick = { onEvent(FilterUiEvent.Location) },
                onKeywordClick = onKeywordClick
            )

            is FilterStateUi.Sold -> SoldFiltersScreen(
                ui,
                onEvent,
                onLocationClick = { onEvent(FilterUiEvent.Location) }
            )
        }

        // The dialog stays on screen for as long as dialogUi is Active. Dismissing it only sends
        // DismissDialog, so it disappears once the view model changes the dialog state.
        if (dialogUi is FilterDialogStateUi.Active) {
            RMAlertDialog(
                onDismiss = {
                    onEvent(FilterUiEvent.DismissDialog)
                },
                title = stringResource(id = R.string.filter_empty_location_dialog_title),
                message = stringResource(id = R.string.filter_empty_location_dialog_text),
            )
        }
    }
}

// The radius dropdown is disabled and explains why while a drawn area is in use.
@Composable
private fun ColumnScope.Radius(
    @StringRes radiusRes: Int,
    isDrawnArea: Boolean,
    onClick: () -> Unit,
) {
    // takeIf yields the message only when isDrawnArea is true, and the elvis turns null into "".
    // So a drawn area gives a disabled field with the message, and any other area gives an enabled
    // field with an empty supporting text.
    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(R.string.filter_search_radius_label),
        value = stringResource(radiusRes),
        supportingText = stringResource(R.string.filter_radius_unavailable_drawn_area).takeIf { isDrawnArea } ?: "",
        enabled = !isDrawnArea,
        onClick = onClick,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * The Ints are passed to MinMaxOutlinedDropdown as resource ids. The click callbacks carry no
 * value, so a changed price can only appear here through a new FilterStateUi. Bedrooms and
 * Bathrooms below follow the same shape and differ only in their title.
 */
@Composable
private fun ColumnScope.Price(
    selectedMin: Int,
    selectedMax: Int,
    onMinChanged: () -> Unit,
    onMaxChanged: () -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    MinMaxOutlinedDropdown(
        titleRes = R.string.filter_price_label,
        minRes = selectedMin,
        maxRes = selectedMax,
        onMinClick = onMinChanged,
        onMaxClick = onMaxChanged,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.Bedrooms(
    selectedMin: Int,
    selectedMax: Int,
    onMinChanged: () -> Unit,
    onMaxChanged: () -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    MinMaxOutlinedDropdown(
        titleRes = R.string.filter_beds_label,
        minRes = selectedMin,
        maxRes = selectedMax,
        onMinClick = onMinChanged,
        onMaxClick = onMaxChanged,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.Bathrooms(
    selectedMin: Int,
    selectedMax: Int,
    onMinChanged: () -> Unit,
    onMaxChanged: () -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    MinMaxOutlinedDropdown(
        titleRes = R.string.filter_baths_label,
        minRes = selectedMin,
        maxRes = selectedMax,
        onMinClick = onMinChanged,
        onMaxClick = onMaxChanged,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * The items are the option map's keys, in the map's iteration order; its PropertyType values are
 * not used here. For example, with keys a, b and c and a selection of just c, three rows are shown
 * with only c checked. A tap reports the checked flag and the key.
 */
@Composable
private fun ColumnScope.PropertyType(
    selected: Set<Int>,
    options: Map<Int, PropertyType>,
    onOptionChanged: (Boolean, Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    TextCheckboxBlock(
        text = stringResource(R.string.filter_property_type_label),
        items = options.keys.toList(),
        checkedItems = selected.toList(),
        onCheckedChange = { checked, option -> onOptionChanged(checked, option) },
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * Unlike PropertyType, the option map here is the fixed tenureOptions rather than a parameter, so
 * it is the same for every caller.
 */
@Composable
private fun ColumnScope.Tenure(
    selected: Set<Int>,
    onTenureChanged: (Boolean, Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    TextCheckboxBlock(
        text = stringResource(R.string.filter_tenure_label),
        items = tenureOptions.keys.toList(),
        checkedItems = selected.toList(),
        onCheckedChange = { checked, option -> onTenureChanged(checked, option) },
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.SoldTenure(
    selected: Int,
    onTenureChanged: (Int) -> Unit,
) {
    // Single choice among soldTenureOptions; the chip reports the label id of the tapped tenure.
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    // The row is checked against the single selected Int. Only soldTenureOptions keys are offered,
    // and no divider follows this final sold section.
    FilterChipsRow(
        text = stringResource(R.string.filter_tenure_label),
        options = soldTenureOptions.keys.toList(),
        selected = selected,
        onSelect = onTenureChanged,
    )
    Spacer(Modifier.height(RmTheme.dimensions.x3))
}

/**
 * Multi-select, like tenure. The selected set is copied to a list, and TextCheckboxBlock decides
 * which items are shown ticked.
 */
@Composable
private fun ColumnScope.PropertyFeatures(
    selected: Set<Int>,
    onChange: (Boolean, Int) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    TextCheckboxBlock(
        text = stringResource(R.string.filter_property_features_label),
        items = propertyFeautureOptions.keys.toList(),
        checkedItems = selected.toList(),
        onCheckedChange = { checked, index -> onChange(checked, index) }
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

@Composable
private fun ColumnScope.Furnishing(
    selected: Set<Int>,
    onChange: (Boolean, Int) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    TextCheckboxBlock(
        text = stringResource(R.string.filter_property_furnishing_label),
        items = furnishingOptions.keys.toList(),
        checkedItems = selected.toList(),
        onCheckedChange = { checked, index -> onChange(checked, index) }
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * The switch is always enabled and given an empty test tag. No divider follows it, so the
 * date-added spacer comes right after. Sale and rent pass different labels.
 */
@Composable
private fun ColumnScope.UnavailablePropertiesSwitch(
    @StringRes labelRes: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    TextSwitch(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        text = stringResource(labelRes),
        checked = checked,
        enabled = true,
        testTag = "",
        onCheckedChange = onCheckedChange
    )
}

/**
 * The value is a string resource id from the UI state. The tap only sends DateAdded, so the new
 * choice comes back through state.
 */
@Composable
private fun ColumnScope.DateAdded(
    @StringRes valueRes: Int,
    onClick: () -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(R.string.filter_date_added_label),
        value = stringResource(valueRes),
        onClick = onClick
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * Same layout as DateAdded with the date-sold label. It sends DateSold instead.
 */
@Composable
private fun ColumnScope.DateSold(
    @StringRes valueRes: Int,
    onClick: () -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(R.string.filter_property_date_sold_label),
        value = stringResource(valueRes),
        onClick = onClick
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

@Composable
private fun ColumnScope.LengthOfLet(
    selected: Int,
    onSelect: (Int) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    // The wrapping lambda just forwards the chosen key unchanged.
    FilterChipsRow(
        text = stringResource(R.string.filter_property_length_of_let_label),
        options = lengthOfLetOptions.keys.toList(),
        selected = selected,
        onSelect = { onSelect(it) }
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * This takes the scope as a parameter and runs its body with(scope) to get ColumnScope. The chips
 * list each ShowOptionUi entry's string resource in declaration order. The chip whose resource
 * equals ui.stringRes is the selected one.
 */
@Composable
private fun ShowOptionsField(
    scope: ColumnScope,
    @StringRes labelRes: Int,
    ui: ShowOptionUi,
    onOptionSelected: (ShowOptionUi) -> Unit,
) = with(scope) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    FilterChipsRow(
        text = stringResource(labelRes),
        options = ShowOptionUi.entries.map { it.stringRes },
        selected = ui.stringRes,
    ) { selected ->
        // Chips report the selected string resource; map it back to its option
        ShowOptionUi.from(selected)?.let { onOptionSelected(it) }
    }
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * Unlike the checkbox PropertyType section, sold property type is a single dropdown showing one
 * resource id, and no divider follows it.
 */
@Composable
private fun SoldPropertyTypes(
    scope: ColumnScope,
    @StringRes valueRes: Int,
    onClick: () -> Unit,
) = with(scope) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(R.string.filter_property_type_label),
        value = stringResource(valueRes),
        onClick = onClick,
    )
    Spacer(Modifier.height(RmTheme.dimensions.x3))
}
