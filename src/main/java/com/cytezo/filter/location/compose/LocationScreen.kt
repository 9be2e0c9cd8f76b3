/*
 * Renders a location search screen. LocationScreen connects LocationViewModel's state flow,
 * command flow and snackbar to the stateless LocationContent, which draws a search bar and then
 * either type-ahead results or recent data, depending on the subtype of LocationUiState. User
 * actions go up as callbacks to model methods. The model answers with new state, or with commands
 * that a LocationCommandCollector handles; that collector holds the context, the permission
 * launcher and onBack. Permission results go back to the model through onPermissionsChanged. Every
 * row on the screen is drawn by ListRow.
 */
package com.cytezo.filter.location.compose

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.R
import com.cytezo.filter.criteria.CriteriaListener
import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.filter.location.presentation.LocationUiItem
import com.cytezo.filter.location.presentation.LocationUiState
import com.cytezo.filter.location.presentation.LocationViewModel
import com.cytezo.filter.location.presentation.RecentSearchModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.R as UiR
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun LocationScreen(
    model: LocationViewModel,
    onBack: () -> Unit,
) {
    // The composition's Context is cast to CriteriaListener inside the permission callback, so the
    // host must implement that interface or the cast throws when a result arrives.
    val environment = LocalContext.current
    // The result map is keyed by permission name. A permission absent from the map gives null, and
    // null == true is false, so it counts as denied. For example, fine denied and coarse granted
    // gives anyGranted = true.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Either fine or coarse location is enough
            val anyGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            // The rationale flag is read when the result arrives, after the permission dialog has
            // closed, and is passed along with the grant outcome.
            model.onPermissionsChanged(
                anyGranted,
                (environment as CriteriaListener).shouldShowLocationRationale(),
            )
        }
    // The lifecycle-aware collection stops below STARTED. Until collection resumes, state keeps
    // the last value it received.
    val state by model.state.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Commands are collected only while the lifecycle is at least STARTED. Collection stops below
    // STARTED and restarts when it returns, so a GoBack or permission request is never handled
    // while the screen is stopped.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new collector is created on each restart of collection. It holds the context,
            // launcher and onBack, which are the only paths from commands to the platform and to
            // navigation.
            model.commands.collect(LocationCommandCollector(environment, launcher, onBack))
        }
    }
    // The effect is keyed on state.snackbar. A new value cancels the running effect, and with it
    // any snackbar still on screen. showSnackbar suspends until that snackbar is dismissed or its
    // action is tapped.
    LaunchedEffect(state.snackbar) {
        // Any snackbar value that is not SnackbarUi.Active ends the effect at once and shows
        // nothing.
        val snackbarState = state.snackbar as? SnackbarUi.Active ?: return@LaunchedEffect
        when (
            snackbarHostState.showSnackbar(
                snackbarState.message,
                snackbarState.actionText,
                duration = SnackbarDuration.Short,
            )
        ) {
            // Only a dismissal is reported to the model. When the action is tapped, actionClicked
            // runs if it is non-null, and onSnackbarDismiss is not called.
            SnackbarResult.Dismissed -> model.onSnackbarDismiss()
            SnackbarResult.ActionPerformed -> snackbarState.actionClicked?.invoke()
        }
    }
    // Calls registerScreen on the model on each resume.
    LifecycleComposable(
        lifecycleOwner = lifecycle,
        onResume = { model.registerScreen() },
    )
    // System back goes through the model and does not pop directly. The screen closes only when
    // the model emits LocationViewCommand.GoBack, which calls onBack.
    BackHandler { model.onBackPressed() }
    // testTagsAsResourceId exposes the test tags in this subtree as resource ids for UI automation
    // tools.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        contentWindowInsets = scaffoldInsetsWithIme(),
    ) { paddingValues ->
        LocationContent(
            value = model.searchTerm,
            state = state,
            modifier = Modifier.padding(paddingValues),
            onBack = model::onBackPressed,
            onSearchTermChange = model::onLocationSearchChanged,
            onClearSearch = model::locationInputCleared,
            onLocationSelected = model::onLocationSelected,
            onRecentCtaClick = model::recentLocationsCleared,
            onCurrentLocationClick = model::currentLocationRequested,
            onRecentItemClick = model::selectRecentSearch,
        )
    }
}

/**
 * Stateless. The text value comes in separately from state because LocationScreen reads it from
 * model.searchTerm and not from the state flow. onBack defaults to a no-op, so callers without a
 * back action can leave it out.
 */
@Composable
internal fun LocationContent(
    value: TextFieldValue,
    state: LocationUiState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onSearchTermChange: (TextFieldValue) -> Unit,
    onClearSearch: () -> Unit,
    onLocationSelected: (SearchableLocation, LocationSelectionSource) -> Unit,
    onRecentCtaClick: () -> Unit,
    onCurrentLocationClick: () -> Unit,
    onRecentItemClick: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column caps its width and centers itself, so wide screens do not stretch the
        // rows. fillMaxHeight gives the lazy lists below a bounded height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2_5),
            horizontalAlignment = Alignment.Start,
        ) {
            // The search bar is shown for both state subtypes. Only its placeholder,
            // state.promptText, changes with the state.
            SearchBar(
                value = value,
                promptText = state.promptText,
                onSearchTermChange = onSearchTermChange,
                onClearSearch = onClearSearch,
                onBackClick = onBack,
            )

            // Only TypeAhead and RecentData draw a list. Any other subtype of LocationUiState
            // would leave only the search bar.
            when (state) {
                is LocationUiState.TypeAhead -> TypeAheadResults(
                    ahead = state,
                    onLocationSelected = onLocationSelected,
                )

                is LocationUiState.RecentData -> RecentData(
                    data = state,
                    onRecentItemClick = onRecentItemClick,
                    onCurrentLocationClick = onCurrentLocationClick,
                    onRecentCtaClick = onRecentCtaClick,
                    onLocationSelected = onLocationSelected,
                )
            }
        }
    }
}

@Composable
private fun SearchBar(
    value: TextFieldValue,
    @StringRes promptText: Int,
    onBackClick: () -> Unit,
    onSearchTermChange: (TextFieldValue) -> Unit,
    onClearSearch: () -> Unit,
) {
    // LaunchedEffect(Unit) runs once, when SearchBar enters composition, and after the
    // focusRequester modifier has been applied, so the field takes focus when the screen opens.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = RmTheme.dimensions.x0_5, end = RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Strings are resolved here because stringResource is composable and cannot be called
        // inside the semantics lambda.
        val backDescription = stringResource(UiR.string.generic_back)
        IconButton(
            modifier = Modifier.semantics {
                contentDescription = backDescription
            },
            onClick = onBackClick,
        ) {
            // The icon has no description of its own, because the IconButton's semantics already
            // carry backDescription and the label should not be read twice.
            Icon(
                painter = painterResource(com.cytezo.ui.R.drawable.ic_keyboard_backspace),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        val searchDescription = stringResource(R.string.location_accessibility_search_description)
        // The clear icon is built on every composition but only used when the field has text.
        val clearIcon = TextFieldIcon(
            iconRes = com.cytezo.ui.R.drawable.ic_close,
            contentDescription = stringResource(UiR.string.generic_clear),
            onClick = { onClearSearch() },
        )
        TextField(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .focusRequester(focusRequester)
                .semantics {
                    contentDescription = searchDescription
                },
            state = TextFieldState(
                value = value,
                placeholder = stringResource(promptText),
                trailingIcon = if (value.text.isNotEmpty()) clearIcon else null,
                imeAction = ImeAction.None,
                enabled = true,
            ),
            onValueChange = onSearchTermChange,
        )
    }
}

@Composable
private fun TypeAheadResults(
    ahead: LocationUiState.TypeAhead,
    onLocationSelected: (SearchableLocation, LocationSelectionSource) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1_5),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        // Every typed-ahead row is tagged with LocationSelectionSource.Search, so the model can
        // tell these picks from recent-list picks.
        items(ahead.locations) { location ->
            locationResultItem(
                location = location,
                source = LocationSelectionSource.Search,
                onLocationSelected = onLocationSelected,
            )
        }
    }
}

@Composable
private fun RecentData(
    data: LocationUiState.RecentData,
    onLocationSelected: (SearchableLocation, LocationSelectionSource) -> Unit,
    onRecentItemClick: (Int) -> Unit,
    onRecentCtaClick: () -> Unit,
    onCurrentLocationClick: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1_5),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
    ) {
        // The current-location row appears only when currentLocationAvailable is true. It calls
        // onCurrentLocationClick and does not pass a location.
        if (data.currentLocationAvailable) {
            item {
                ListRow(
                    iconRes = R.drawable.ic_location_bulls_eye_medium,
                    onClick = onCurrentLocationClick,
                    content = { Text(stringResource(R.string.location_use_current_location)) },
                )
            }
        }
        if (data.recentSearches.isNotEmpty()) {
            // The heading and all recent-search rows share one lazy item. They are composed
            // together, not on demand, so the whole list is built whenever this item is visible.
            item {
                Text(
                    text = stringResource(R.string.location_recent_searches),
                    style = RmTheme.typography.copyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(
                            start = RmTheme.dimensions.x0_5,
                            top = RmTheme.dimensions.x2_5,
                            end = RmTheme.dimensions.x1_5,
                            bottom = RmTheme.dimensions.x1,
                        )
                        .semantics { heading() },
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The click passes the row's position, not the model. The receiver must find
                    // the entry by index in the same recentSearches order; for example, tapping
                    // the second row calls onRecentItemClick(1).
                    data.recentSearches.forEachIndexed { index, recentSearchModel ->
                        ListRow(
                            iconRes = recentSearchModel.iconRes,
                            onClick = {
                                onRecentItemClick(index)
                            },
                            content = {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Text(
                                        text = recentSearchModel.title,
                                        style = RmTheme.typography.copy,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                    val description = recentSearchModel.description
                                    // An empty description drops the second line entirely, leaving
                                    // just the one-line title.
                                    if (description.isNotEmpty()) {
                                        Text(
                                            modifier = Modifier.semantics {
                                                contentDescription = description.replace(
                                                    "\u30FB",
                                                    " ",
                                                )
                                            },
                                            text = description,
                                            style = RmTheme.typography.smallCopy,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                        )
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
        val locations = data.locations
        if (locations.isNotEmpty()) {
            // The divider is added only when there are locations, which separates them from the
            // rows above.
            item { HorizontalDivider() }
        }
        // Recent locations use the same row as type-ahead results but are tagged
        // LocationSelectionSource.RecentList.
        items(locations) { location ->
            locationResultItem(
                location = location,
                source = LocationSelectionSource.RecentList,
                onLocationSelected = onLocationSelected,
            )
        }
        // The clear button appears only below a non-empty location list. In LocationScreen its
        // click goes to model.recentLocationsCleared.
        if (locations.isNotEmpty()) {
            item {
                TertiaryButton(
                    modifier = Modifier.padding(horizontal = RmTheme.dimensions.x0_5),
                    content = ButtonContent.Text(stringResource(R.string.recent_locations_cta)),
                    onClick = onRecentCtaClick,
                )
            }
        }
    }
}

/**
 * Shared row layout. clip comes before clickable, so the touch feedback is bounded by the rounded
 * shape. padding comes after clickable, so the padded area is part of the touch target.
 */
@Composable
internal fun ListRow(
    @DrawableRes
    iconRes: Int,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RmTheme.shapes.extraLarge)
            .clickable(onClick = onClick)
            .padding(RmTheme.dimensions.x0_5),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every row uses the same neutral container at medium size with a mini icon; only the
        // drawable changes.
        IconContainer(
            iconRes = iconRes,
            size = IconContainerSize.Medium,
            style = IconContainerStyle.Neutral,
            iconSize = IconContainerIconSize.Mini,
        )
        content()
    }
}

/**
 * One location row, typed-ahead or recent; the source tells the view model which list it came from.
 */
@Composable
private fun locationResultItem(
    location: LocationUiItem,
    source: LocationSelectionSource,
    onLocationSelected: (SearchableLocation, LocationSelectionSource) -> Unit,
) {
    // The click passes location.domain, the SearchableLocation, together with the source, not the
    // UI item itself.
    ListRow(
        iconRes = location.iconRes,
        content = {
            Text(
                text = location.displayText,
                modifier = Modifier.fillMaxWidth(),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        },
        onClick = { onLocationSelected(location.domain, source) },
    )
}
