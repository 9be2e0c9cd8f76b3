/*
 * Composes the homepage search bar inside a ConstraintLayout scope. The bar is a row with a search
 * icon, a location label and a filters button, plus a 1dp anchor box and an optional filter-count
 * badge pinned to the bar's end. Each pass clears the scope and registers fresh constraints
 * through constrainAs. A SideEffect then snapshots those constraints for the start and end states
 * or the channel. Click, semantics and constraint blocks are small classes wrapped in remember, so
 * their instances change only when their inputs do.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.HomepageSearchWidgetTab
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import kotlinx.coroutines.channels.Channel

/**
 * The start and end states and the channel are only written, by the SideEffect at the end, and
 * never read here.
 */
@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    searchBarSideMargin: Dp,
    onLocationButtonClicked: (Int) -> Unit,
    tabIndex: Int,
    tab: HomepageSearchWidgetTab,
    onFiltersButtonClicked: (Int) -> Unit,
) {
    // Written on every pass with the same Unit value, so readers can only react to the write
    // itself.
    contentTracker.value = Unit
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing first makes the refs and constrainAs calls below rebuild the constraints from
    // scratch instead of adding to the previous pass's.
    scope.reset()
    val (badge, iconGuideline) = scope.createRefs()
    // The end margin here equals the anchor box's margin from the parent end, so the badge lines
    // up with the bar's end edge.
    val modifier = Modifier.fillMaxWidth()
        .padding(start = searchBarSideMargin, top = 3.dp, end = searchBarSideMargin)
    // A tap anywhere on the row reports tabIndex through onLocationButtonClicked, while the
    // filters IconButton handles its own taps.
    Row(
        modifier = modifier.background(
            RmTheme.componentColours.surfaces.dim.secondary,
            RmTheme.shapes.medium,
        )
            .clickable(
                onClick = remember(onLocationButtonClicked, tabIndex) { LocationButtonClick(onLocationButtonClicked, tabIndex) })
            .padding(start = RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val ic = painterResource(com.cytezo.ui.R.drawable.ic_magnifying_glass_medium)
        Icon(
            painter = ic,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // With no selected location, the label shows the tab's hint in onSurfaceVariant, and the
        // state description wraps the hint in a format string. Otherwise the location itself is
        // both label and state description, in onSurface.
        val (locationFieldText, accessibilityStateDescription, locationFieldColor) =
            if (tab.selectedLocation == null) {
                val text = stringResource(tab.locationHintRes)
                val description = stringResource(
                    R.string.homepage_search_widget_accessibility_location_empty_description,
                    text,
                )
                Triple(
                    text,
                    description,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                )
            } else {
                Triple(
                    tab.selectedLocation,
                    tab.selectedLocation,
                    MaterialTheme.colorScheme.onSurface,
                )
            }
        val searchLocationContentDescription = stringResource(
            R.string.homepage_search_widget_accessibility_location_field_description,
        )
        // weight(1f) gives the label all width left after the icon and button. A single unwrapped
        // line with ellipsis keeps long locations from pushing the button out.
        Text(
            text = locationFieldText.orEmpty(),
            modifier = Modifier
                .semantics(
                    properties = remember(
                        searchLocationContentDescription,
                        accessibilityStateDescription,
                    ) {
                        LocationFieldSemantics(
                            searchLocationContentDescription,
                            accessibilityStateDescription
                        )
                    },
                )
                .testTag("HomepageHeader.LocationButton")
                .padding(horizontal = RmTheme.dimensions.x1_5)
                .weight(1f),
            color = locationFieldColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = RmTheme.typography.copy,
        )
        val filtersButtonContentDescription =
            stringResource(R.string.homepage_search_widget_accessibility_filters_button_description)
        IconButton(
            onClick = remember(onFiltersButtonClicked, tabIndex) {
                FiltersButtonClick(
                    onFiltersButtonClicked,
                    tabIndex
                )
            },
            modifier = Modifier.semantics(
                properties = remember(
                    filtersButtonContentDescription,
                    tab,
                ) {
                    FiltersButtonSemantics(
                        filtersButtonContentDescription,
                        tab
                    )
                },
            )
                .testTag("HomepageHeader.FiltersButton"),
        ) {
            FiltersButtonIcon()
        }
    }
    // Invisible 1dp anchor whose end sits searchBarSideMargin from the parent end; it has no
    // vertical link.
    Box(
        modifier = scope.constrainAs(
            Modifier.size(1.dp),
            iconGuideline,
            remember(searchBarSideMargin) { SideMarginConstraints(searchBarSideMargin) },
        ),
    )
    if (tab.numberOfFilters > 0) {
        // clearAndSetSemantics hides the badge from accessibility, since the filters button
        // already announces the count as its state.
        Badge(
            modifier = scope.constrainAs(
                Modifier.clearAndSetSemantics {},
                badge, remember<ConstrainScope.() -> Unit>(iconGuideline) {
                    {
                        // Both horizontal links target the anchor's end: start at end minus 4dp
                        // via the negative margin, and end at end minus 4dp via the end margin.
                        // The badge is therefore centred 4dp left of the anchor's end and
                        // vertically on the anchor.
                        centerVerticallyTo(iconGuideline)
                        this.start.linkTo(iconGuideline.end, margin = (-4).dp)
                        this.end.linkTo(iconGuideline.end, margin = 4.dp)
                    }
                }
            )
                .clip(RmTheme.shapes.rounded)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.surface,
                    shape = RmTheme.shapes.rounded,
                ),
            containerColor = MaterialTheme.colorScheme.textLinks,
            content = {
                FiltersCountBadge(tab)
            },
        )
    }
    // SideEffect runs after this composition is applied, so the snapshot sees every constraint
    // registered above.
    SideEffect(
        remember(scope, channel) {
            ConstraintLayoutSetState(
                scope,
                start,
                end,
                channel
            )
        }
    )
}
