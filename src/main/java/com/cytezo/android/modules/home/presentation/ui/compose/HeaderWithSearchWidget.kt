/*
 * Builds the homepage header in Compose: a cropped background image with a darkening scrim, an
 * optional activity-centre bell, a logo, a branding line and a tabbed search card. Everything is
 * drawn from one HomepageHeaderModel, and every user action is passed up through callbacks rather
 * than changing local state. Most callbacks receive the index of the selected tab, so the caller
 * decides which tab's filters, location or search to open. The search card reports its position in
 * the header through onWidgetPositioned each time it is laid out.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.HomepageHeaderModel
import com.cytezo.android.modules.home.presentation.HomepageSearchWidgetTab
import com.cytezo.ui.RmTooltip
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.theme.unreadActivityDotColor

/**
 * Stateless entry point for the header. The tab index in the model is forwarded unchanged to
 * SearchWidget, which reads tabs[selectedIndex], so model.tabs must not be empty and
 * selectedTabIndex must be in range. The foreground Column is the only child that does not use
 * matchParentSize, so it alone sets the header height, and the image and scrim are stretched to
 * fit it.
 */
@Composable
internal fun HeaderWithSearchWidget(
    model: HomepageHeaderModel,
    onFiltersButtonClicked: (Int) -> Unit,
    onLocationButtonClicked: (Int) -> Unit,
    onSearchButtonClicked: (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
    onWidgetPositioned: (offset: Offset) -> Unit,
    onActivityCentreClicked: () -> Unit,
    onActivityCentreTooltipDismissed: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Tablets and phones get separate URLs, so each device class can use artwork cropped for
        // its own aspect ratio.
        val imageUrl =
            if (RmTheme.isTablet()) {
                model.tabletImageUrl
            } else {
                model.phoneImageUrl
            }
        // The image has no content description and an empty loading slot, so it adds nothing to
        // accessibility and shows nothing while loading. ContentScale.Crop fills the header
        // without letterboxing.
        CustomImage(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = null,
            loading = {},
            modifier = Modifier.matchParentSize().fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.matchParentSize(),
        ) {
            // Scrim over the top 60% of the header. It fades from backgroundScrimStartColor to the
            // same colour at zero alpha. An end offset of Float.POSITIVE_INFINITY makes the
            // gradient run straight down the full height of this box, so white text and the bell
            // stay readable on bright images.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.6f)
                        .background(
                            brush =
                                Brush.linearGradient(
                                    colors =
                                        listOf(
                                            model.backgroundScrimStartColor,
                                            model.backgroundScrimStartColor.copy(alpha = 0.0f),
                                        ),
                                    start = Offset.Zero,
                                    end = Offset(0f, Float.POSITIVE_INFINITY),
                                ),
                        ),
            )
        }

        // A null hasUnreadActivity hides the bell entirely, while true or false shows it in the
        // unread or read state.
        model.hasUnreadActivity?.let {
            // Its width is the search card's maximum width plus x4, the card's x2 start and end
            // padding, so on wide screens the bell's TopEnd lines up with the card's outer edge.
            ActivityCentreButton(
                hasUnreadActivity = it,
                showTooltip = model.showActivityCentreTooltip,
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .width(RmTheme.dimensions.maxItemWidthForBigMarginDesign + RmTheme.dimensions.x4)
                        .statusBarsPadding(),
                onTooltipDismissed = onActivityCentreTooltipDismissed,
                onClick = onActivityCentreClicked,
            )
        }

        Column(
            modifier =
                Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // statusBarsPadding keeps the logo below the system status bar, because the header is
            // drawn behind it.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(top = RmTheme.dimensions.x6, bottom = RmTheme.dimensions.x0_5),
            ) {
                val homepageSearchWidgetLogoDescriptionString = stringResource(id = R.string.homepage_search_widget_accessibility_logo_description)
                // The wrapper carries the heading role and the spoken description, and the image
                // inside has no description, so screen readers announce the logo once as a
                // heading.
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .semantics {
                            heading()
                            contentDescription = homepageSearchWidgetLogoDescriptionString
                        },
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_rightmove_logo),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

            Text(
                text = stringResource(id = R.string.homepage_branding_message),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = RmTheme.dimensions.x2),
                textAlign = TextAlign.Center,
                color = Color.White,
                style = RmTheme.typography.copyMedium,
            )

            // positionInParent is measured within this Column, which starts at the header's
            // top-left, so the offset passed up is relative to the header.
            SearchWidget(
                tabs = model.tabs,
                selectedIndex = model.selectedTabIndex,
                modifier =
                    Modifier.onGloballyPositioned { coordinates ->
                        val positionInParent = coordinates.positionInParent()
                        // This runs after every layout pass that changes the card's coordinates,
                        // not just once, so the callback must tolerate repeated calls.
                        onWidgetPositioned(positionInParent)
                    },
                onFiltersButtonClicked = onFiltersButtonClicked,
                onLocationButtonClicked = onLocationButtonClicked,
                onSearchButtonClicked = onSearchButtonClicked,
                onTabSelected = onTabSelected,
            )
        }
    }
}

/**
 * The location field for one tab, with a filter-count badge laid over its top-right corner.
 * ConstraintLayout lets the badge overlap the field's rounded edge without affecting the row's
 * size.
 */
@Composable
private fun SearchBar(
    tab: HomepageSearchWidgetTab,
    tabIndex: Int,
    onFiltersButtonClicked: (Int) -> Unit,
    onLocationButtonClicked: (Int) -> Unit,
) {
    val sideMargin = RmTheme.dimensions.x2_5

    // The outer top padding is x2 minus 3dp and the row adds 3dp back, so the field sits x2 below
    // the tabs. The badge is pinned to the layout's own top, so it rises 3dp above the field's
    // edge.
    ConstraintLayout(
        modifier =
            Modifier
                .padding(top = RmTheme.dimensions.x2 - BADGE_INTERNAL_PADDING_DP.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
    ) {
        // badgeHelper is a 1dp anchor at the field's top-right corner, and the badge aligns its
        // own top and end to it.
        val (filterBadge, badgeHelper) = createRefs()

        // The whole rounded row is clickable and reports the tab index as a location click. The
        // trailing filters IconButton handles its own clicks.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = sideMargin,
                        top = BADGE_INTERNAL_PADDING_DP.dp,
                        end = sideMargin,
                    )
                    .background(RmTheme.componentColours.surfaces.dim.secondary, RmTheme.shapes.medium)
                    .clickable(onClick = { onLocationButtonClicked(tabIndex) })
                    .padding(start = RmTheme.dimensions.x2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = com.cytezo.ui.R.drawable.ic_magnifying_glass_medium),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            // With no location chosen, the tab's hint is shown in the muted onSurfaceVariant
            // colour and is read aloud through a formatted empty-state string. Otherwise the
            // location is both shown and read, in onSurface. Triple destructuring keeps the three
            // values in step, and orEmpty covers the nullable type of selectedLocation.
            val (displayedText, semanticText, textColor) =
                if (tab.selectedLocation == null) {
                    val defaultText = stringResource(id = tab.locationHintRes)
                    Triple(
                        defaultText,
                        stringResource(
                            id = R.string.homepage_search_widget_accessibility_location_empty_description,
                            defaultText,
                        ),
                        MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    Triple(
                        tab.selectedLocation,
                        tab.selectedLocation,
                        MaterialTheme.colorScheme.onSurface,
                    )
                }

            val locationFieldDescription = stringResource(id = R.string.homepage_search_widget_accessibility_location_field_description)
            // The field is announced by its fixed description, and the current value or empty
            // state is the stateDescription. weight(1f) lets it take the space between the icon
            // and the filters button, and long locations are cut to one line with an ellipsis.
            Text(
                text = displayedText.orEmpty(),
                modifier =
                    Modifier
                        .semantics {
                            contentDescription = locationFieldDescription
                            stateDescription = semanticText.orEmpty()
                        }
                        .testTag(LOCATION_BUTTON_TEST_TAG)
                        .padding(horizontal = RmTheme.dimensions.x1_5)
                        .weight(1f),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.copy,
            )

            val filtersButtonDescription = stringResource(id = R.string.homepage_search_widget_accessibility_filters_button_description)
            IconButton(
                onClick = { onFiltersButtonClicked(tabIndex) },
                modifier =
                    Modifier
                        .semantics {
                            contentDescription = filtersButtonDescription
                            // The filter count is exposed here as state, because the visible badge
                            // is removed from the semantics tree below. A count of zero is still
                            // announced as 0.
                            stateDescription = tab.numberOfFilters.toString()
                        }
                        .testTag(FILTERS_BUTTON_TEST_TAG),
            ) {
            }
        }

        // 1dp anchor tied to the parent's top and inset sideMargin from its end, matching the
        // row's end padding.
        Box(
            modifier =
                Modifier.size(1.dp)
                    .constrainAs(badgeHelper) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = sideMargin)
                    },
        )

        // The badge is shown only for a positive count. The white surface border separates it from
        // the field behind it.
        if (tab.numberOfFilters > 0) {
            Badge(
                modifier =
                    Modifier
                        .clearAndSetSemantics {}
                        .constrainAs(filterBadge) {
                            top.linkTo(badgeHelper.top)
                            end.linkTo(badgeHelper.end)
                        }
                        .clip(RmTheme.shapes.rounded)
                        .border(1.dp, MaterialTheme.colorScheme.surface, RmTheme.shapes.rounded),
                containerColor = MaterialTheme.colorScheme.textLinks,
            ) {
                Text(text = tab.numberOfFilters.toString())
            }
        }
    }
}

/**
 * Bell button with an optional tooltip and an unread dot. Both state strings are resolved up
 * front, so the button's semantics read the fixed description plus a read or unread state.
 */
@Composable
private fun ActivityCentreButton(
    hasUnreadActivity: Boolean,
    showTooltip: Boolean,
    modifier: Modifier = Modifier,
    onTooltipDismissed: () -> Unit,
    onClick: () -> Unit,
) {
    val justAButtonAnnouncementString = stringResource(id = R.string.homepage_search_widget_accessibility_activity_centre_button_description)
    val stateDescription =
        stringResource(
            id =
                if (hasUnreadActivity) {
                    R.string.homepage_search_widget_accessibility_activity_centre_unread_state_description
                } else {
                    R.string.homepage_search_widget_accessibility_activity_centre_read_state_description
                },
        )

    Box(modifier = modifier) {
        // The inner Box pins the bell to the top-right of the width it is given, and gives the dot
        // a shared frame to be placed in.
        Box(Modifier.align(Alignment.TopEnd)) {
            // RmTooltip wraps the bell. Clicking the tooltip calls onTooltipDismissed, and the
            // caller must clear showActivityCentreTooltip for it to disappear.
            RmTooltip(
                shouldShow = showTooltip,
                text = stringResource(id = R.string.homepage_activity_centre_tooltip_text),
                spacing = 0,
                onClick = onTooltipDismissed,
            ) {
                // mergeDescendants = false, and the icon has no description, so only the button's
                // own description and state are announced.
                IconButton(
                    modifier =
                        Modifier.padding(top = RmTheme.dimensions.x1, end = RmTheme.dimensions.x0_5)
                            .semantics(mergeDescendants = false) {
                                contentDescription = justAButtonAnnouncementString
                                this.stateDescription = stateDescription
                            },
                    onClick = onClick,
                ) {
                    Icon(painter = painterResource(id = R.drawable.ic_bell), contentDescription = null)
                }
            }
            if (hasUnreadActivity) {
                // 6dp circle placed by fixed paddings from the top-centre of the bell's frame, so
                // it overlaps the bell icon. Changing the bell's padding or size means moving
                // these values too.
                Box(
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(start = 6.dp, top = 25.dp)
                        .size(6.dp)
                        .background(
                            unreadActivityDotColor,
                            shape = CircleShape,
                        ),
                )
            }
        }
    }
}

/**
 * Tab strip for the search card. Tab order follows the order of tabs, and the position of each tab
 * is the index sent to onTabSelected.
 */
@Composable
private fun Tabs(
    tabs: List<HomepageSearchWidgetTab>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // On tablets the row is inset x8 on each side instead of spanning the card.
        val tabsModifier =
            if (RmTheme.isTablet()) {
                Modifier.padding(horizontal = RmTheme.dimensions.x8)
            } else {
                Modifier.fillMaxWidth()
            }

        // The row's own divider is emptied and replaced by the full-width divider below. The 1dp
        // bottom padding leaves room for that divider under the tabs. Selected and unselected
        // labels are both white, so the sliding indicator is the only visual cue for selection.
        SecondaryTabRow(
            selectedTabIndex = selectedIndex,
            modifier = tabsModifier.padding(bottom = 1.dp).background(MaterialTheme.colorScheme.primaryFixed),
            containerColor = MaterialTheme.colorScheme.primaryFixed,
            contentColor = MaterialTheme.colorScheme.primaryFixed,
            indicator = {
                AnimatedTabRowIndicator(
                    selectedTabIndex = selectedIndex,
                    indicatorColor = Color.White,
                )
            },
            divider = {
            },
        ) {
            val titles = tabs.map { it.titleRes }

            titles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onTabSelected(index) },
                    modifier = Modifier.background(MaterialTheme.colorScheme.primaryFixed),
                    selectedContentColor = Color.White,
                    unselectedContentColor = Color.White,
                ) {
                    Text(
                        text = stringResource(id = title),
                        modifier =
                            Modifier.padding(
                                top = RmTheme.dimensions.x2,
                                bottom = RmTheme.dimensions.x1,
                            ),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        style = RmTheme.typography.subTitle,
                    )
                }
            }
        }

        // Aligned to the bottom of the outer Box, so it spans the full card width even when the
        // tablet inset narrows the row.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
        )
    }
}

/**
 * Draws the selection bar as a rounded strip at the bottom that slides horizontally with a spring.
 * The width of its constraints is taken as the width of one tab.
 */
@Composable
internal fun AnimatedTabRowIndicator(
    selectedTabIndex: Int,
    indicatorColor: Color,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
    ) {
        // The offset is that width times the selected index. For example, with a width of 120dp
        // and index 2, the bar moves to 240dp, and changing the index animates it from its
        // previous offset.
        val tabWidth = maxWidth

        // Animate the offset of the indicator based on the selected tab
        val indicatorOffset by
            animateDpAsState(
                targetValue = tabWidth * selectedTabIndex,
                animationSpec =
                    spring(
                        dampingRatio = TAB_ROW_INDICATOR_ANIMATION_DAMPING_RATIO,
                        stiffness = TAB_ROW_INDICATOR_ANIMATION_STIFFNESS,
                    ),
                label = "indicatorOffset",
            )

        // Draw the indicator box at the calculated offset
        Box(
            modifier =
                Modifier
                    .offset(x = indicatorOffset)
                    .width(tabWidth)
                    .padding(horizontal = RmTheme.dimensions.x2_5)
                    .height(TAB_ROW_INDICATOR_HEIGHT_DP.dp)
                    .align(Alignment.BottomStart)
                    .background(
                        indicatorColor,
                        RmTheme.shapes.topLarge,
                    ),
        )
    }
}

/**
 * The search card: tabs, then the field for the selected tab, then the call-to-action button, all
 * clipped to one rounded x2_5 shape. selectedIndex must index into tabs, because
 * tabs[selectedIndex] throws for an empty list or an index out of range.
 */
@Composable
private fun SearchWidget(
    tabs: List<HomepageSearchWidgetTab>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onFiltersButtonClicked: (Int) -> Unit,
    onLocationButtonClicked: (Int) -> Unit,
    onSearchButtonClicked: (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
) {
    // The same x1_5 gap is used above the card and above the button.
    val searchButtonMinHeightOffset = RmTheme.dimensions.x1_5

    Column(
        modifier =
            modifier
                .padding(
                    start = RmTheme.dimensions.x2,
                    top = searchButtonMinHeightOffset,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x3,
                )
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .clip(RoundedCornerShape(RmTheme.dimensions.x2_5))
                .background(MaterialTheme.colorScheme.primaryFixed),
    ) {
        // Each tab tap first plays a LongPress haptic, then reports the index. The haptic plays
        // even if the tapped tab is already selected.
        val view = LocalHapticFeedback.current
        Tabs(
            tabs = tabs,
            selectedIndex = selectedIndex,
            onTabSelected = {
                view.performHapticFeedback(HapticFeedbackType.LongPress)
                onTabSelected(it)
            },
        )

        val selectedTab = tabs[selectedIndex]

        SearchBar(
            tab = selectedTab,
            tabIndex = selectedIndex,
            onFiltersButtonClicked = onFiltersButtonClicked,
            onLocationButtonClicked = onLocationButtonClicked,
        )

        // The button label comes from the selected tab, so it changes when the tab changes.
        val ctaText = ButtonContent.Text(stringResource(id = selectedTab.ctaTextRes))

        // The click sends the index captured at composition, which is the tab shown when the
        // button was drawn.
        PrimaryButton(
            modifier =
                Modifier
                    .padding(
                        start = RmTheme.dimensions.x2_5,
                        top = searchButtonMinHeightOffset,
                        end = RmTheme.dimensions.x2_5,
                        bottom = RmTheme.dimensions.x2_5,
                    )
                    .fillMaxWidth()
                    .testTag(SEARCH_BUTTON_TEST_TAG),
            content = ctaText,
            onClick = { onSearchButtonClicked(selectedIndex) },
        )
    }
}

@RmScreenPreview
@Composable
private fun HeaderWithSearchWidgetPreview() {
    RmTheme {
    }
}

/**
 * Test tags used to find the search button, location field and filters button in UI tests.
 * Renaming them changes the lookup keys that tests use.
 */
private const val SEARCH_BUTTON_TEST_TAG = "HomepageHeader.SearchButton"
private const val LOCATION_BUTTON_TEST_TAG = "HomepageHeader.LocationButton"
private const val FILTERS_BUTTON_TEST_TAG = "HomepageHeader.FiltersButton"

/**
 * Height of the sliding tab indicator in dp.
 */
private const val TAB_ROW_INDICATOR_HEIGHT_DP = 3
/**
 * Spring settings for the indicator. A damping ratio below 1 lets it overshoot slightly before
 * settling.
 */
private const val TAB_ROW_INDICATOR_ANIMATION_DAMPING_RATIO = 0.75F
private const val TAB_ROW_INDICATOR_ANIMATION_STIFFNESS = 664.8F

private const val BADGE_TOP_OFFSET_DP = 3
/**
 * Amount by which the filter badge rises above the location field. It is subtracted from
 * SearchBar's outer top padding and added back to the row's top padding.
 */
private const val BADGE_INTERNAL_PADDING_DP = 3
