/*
 * Renders the activity centre screen in Jetpack Compose from a view model's state flow and its
 * one-off commands. ActivityCentreScreen connects the sign-in and create-account launchers, a
 * resume hook and a command handler to the model. It then passes the collected state to
 * ActivityCentreScreenInternal, which picks one of four sub-screens by state variant. Every user
 * action travels back up as an ActivityCentreUiEvent through a single onEvent callback. The only
 * state kept locally is scroll position and the toolbar menu's expanded flag. With data loaded,
 * the screen shows either a sectioned lazy list or an empty-state layout, depending on whether any
 * filtered sections remain.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.routes.startActivity
import com.cytezo.routes.account.CreateAccountLauncher
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.SignInScreen
import com.cytezo.ui.chip.RmChip
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerShape
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenTitle
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.screen.tabletAwareItem
import com.cytezo.ui.screen.tabletAwareStickyHeader
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.useractivity.R
import com.cytezo.ui.R as UiR

/**
 * Stateful entry point: it owns the view model and launchers and leaves all drawing to
 * ActivityCentreScreenInternal. Hilt supplies the model by default, and a caller can pass its own
 * instance instead.
 */
@Composable
fun ActivityCentreScreen(
    signInLauncher: SignInLauncher,
    createAccountLauncher: CreateAccountLauncher,
    onBack: () -> Unit,
    model: ActivityCentreViewModel = hiltViewModel(),
) {
    // Each launcher gets an onComplete callback that reports completion back to the model as
    // SignInCompleted or CreateAccountCompleted. The command handler below calls launch() on these
    // same two launcher objects.
    signInLauncher.launcher(onComplete = { model.onUiEvent(ActivityCentreUiEvent.SignInCompleted) })
    createAccountLauncher.launcher(onComplete = { model.onUiEvent(ActivityCentreUiEvent.CreateAccountCompleted) })

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Read here during composition so the command lambda below can use it to start activities.
    val context = LocalContext.current

    // Sends ScreenResumed on every resume. That includes returning from an activity started by
    // NavigateTo and from the sign-in or create-account flows.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onUiEvent(ActivityCentreUiEvent.ScreenResumed) },
    )

    // The when covers all three command variants. Adding a variant to ActivityCentreCommand fails
    // to compile until it is handled here.
    CommandHandler(commands = model.commands) { command ->
        when (command) {
            is ActivityCentreCommand.NavigateTo -> context.startActivity(command.route)
            ActivityCentreCommand.OpenCreateAccountFlow -> createAccountLauncher.launch()
            ActivityCentreCommand.OpenSignInFlow -> signInLauncher.launch()
        }
    }

    // Only the model's onUiEvent reference crosses this boundary, so the internal screen can run
    // with any state and callbacks, as the preview does.
    ActivityCentreScreenInternal(
        state = state,
        onEvent = model::onUiEvent,
        onBack = onBack,
    )
}

/**
 * Stateless screen that depends only on its arguments. Both ActivityCentreScreen and the preview
 * call it.
 */
@Composable
fun ActivityCentreScreenInternal(
    state: ActivityCentreUiState,
    onEvent: (ActivityCentreUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // One branch per state variant. Loading, SignedOut and Onboarding are objects and are matched
    // by equality; Data carries fields and is matched with is.
    when (state) {
        ActivityCentreUiState.Loading -> ActivityCentreLoadingScreen(onBack = onBack)
        ActivityCentreUiState.SignedOut -> ActivityCentreSignInScreen(onEvent = onEvent, onBack = onBack)
        ActivityCentreUiState.Onboarding -> ActivityCentreOnboardingScreen(onEvent = onEvent, onBack = onBack)
        is ActivityCentreUiState.Data -> ActivityCentreEnabledScreen(
            state = state,
            onEvent = onEvent,
            onBack = onBack,
        )
    }
}

/**
 * Signed-out view. The primary button sends SignInClicked and the secondary sends
 * CreateAccountClicked; nothing is launched directly from here.
 */
@Composable
private fun ActivityCentreSignInScreen(
    onEvent: (ActivityCentreUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    RmScreenWithToolbar(
        title = stringResource(R.string.activity_centre_initial_screen_title),
        navigation = TopAppBarNavigation.Back(onBack),
    ) { _ ->
        val signInPromptMessage = stringResource(R.string.activity_centre_sign_in_message)
        SignInScreen(
            message = signInPromptMessage,
            onPrimaryClick = { onEvent(ActivityCentreUiEvent.SignInClicked) },
            onSecondaryClick = { onEvent(ActivityCentreUiEvent.CreateAccountClicked) },
        )
    }
}

/**
 * Data view. lazyListState is remembered here, not in ActivityCentreDataScreen, so one list state
 * drives both the toolbar's scroll adapter and the LazyColumn.
 */
@Composable
private fun ActivityCentreEnabledScreen(
    state: ActivityCentreUiState.Data,
    onEvent: (ActivityCentreUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(lazyListState)
    // The toolbar menu gets the Data state's toolbarMenuUiState, so the mark-all-as-read item
    // follows the model.
    RmScreenWithToolbar(
        title = stringResource(R.string.activity_centre_initial_screen_title),
        navigation = TopAppBarNavigation.Back(onBack),
        scrollAdapter = scrollAdapter.takeIf { state.filteredSections.isNotEmpty() },
        phoneContentPadding = PaddingValues(0.dp),
        actions = {
            ActivityCentreToolbarMenu(
                state = state.toolbarMenuUiState,
                onEvent = onEvent,
            )
        },
    ) { _ ->
        val screen = this
        // this is the RmScreenWithToolbarScope; it is captured as screen so nested composables can
        // call scope members such as RmScreenScrollingTitle through with(screen).
        ActivityCentreDataScreen(
            screen = screen,
            sections = state.filteredSections,
            unreadCount = state.unreadActivitiesCount,
            lazyListState = lazyListState,
            filter = state.selectedFilter,
            showDisclaimer = state.disclaimerEnabled,
            onEvent = onEvent,
        )
    }
}

/**
 * Overflow menu. Opening it both expands the dropdown and sends MenuOpened, and each item closes
 * the menu before sending its own event.
 */
@Composable
private fun ActivityCentreToolbarMenu(
    state: ActivityCentreToolbarMenuUiState,
    onEvent: (ActivityCentreUiEvent) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so the menu is closed again after a
    // configuration change or when the toolbar leaves composition.
    var expanded by remember {
        mutableStateOf(value = false)
    }
    Box {
        // The Box is the anchor: DropdownMenu positions itself relative to this parent, next to
        // the icon button.
        IconButton(
            onClick = {
                expanded = true
                onEvent(ActivityCentreUiEvent.MenuOpened)
            },
        ) {
            Icon(
                painter = painterResource(id = R.drawable.more_vert_m3),
                contentDescription = stringResource(R.string.activity_centre_toolbar_open_menu),
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            shape = RmTheme.shapes.extraLarge,
            containerColor = RmTheme.componentColours.surfaces.default.primary,
            shadowElevation = RmTheme.elevation.levelThree,
        ) {
            // Mark all as read appears only when the state allows it; the notification-settings
            // item below is always shown. With showMarkAllAsRead false, the menu holds one item.
            if (state.showMarkAllAsRead) {
                ActivityCentreToolbarMenuItem(
                    text = stringResource(R.string.activity_centre_toolbar_mark_all_as_read),
                    icon = UiR.drawable.check_m3,
                    onClick = {
                        expanded = false
                        onEvent(ActivityCentreUiEvent.MarkAllAsRead)
                    },
                )
            }
            ActivityCentreToolbarMenuItem(
                text = stringResource(R.string.activity_centre_toolbar_notification_settings),
                icon = UiR.drawable.settings_m3,
                onClick = {
                    expanded = false
                    onEvent(ActivityCentreUiEvent.OpenNotificationSettings)
                },
            )
        }
    }
}

/**
 * icon is a drawable resource ID. The icon's contentDescription is null because the text already
 * labels the item for accessibility.
 */
@Composable
private fun ActivityCentreToolbarMenuItem(
    text: String,
    icon: Int,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = text,
                modifier = Modifier.padding(
                    top = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x4,
                    bottom = RmTheme.dimensions.x2,
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        },
    )
}

/**
 * Onboarding view with static content. The toolbar menu is built with showMarkAllAsRead = false,
 * so only the notification-settings item can appear here.
 */
@Composable
private fun ActivityCentreOnboardingScreen(
    onEvent: (ActivityCentreUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // The scroll state drives both the toolbar adapter and the verticalScroll below. Both must use
    // the same instance for the toolbar to react to scrolling.
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(scrollState)

    RmScreenWithToolbar(
        title = stringResource(R.string.activity_centre_initial_screen_title),
        navigation = TopAppBarNavigation.Back(onBack),
        scrollAdapter = scrollAdapter,
        actions = {
            ActivityCentreToolbarMenu(
                state = ActivityCentreToolbarMenuUiState(showMarkAllAsRead = false),
                onEvent = onEvent,
            )
        },
    ) { _ ->
        val screen = this
        // The outer Box fills the width and scrolls. The inner column is capped at
        // maxItemWidthForSmallMarginDesign and centred, so wide screens keep a narrow centred
        // column.
        Box(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The scrolling title is a member of the toolbar scope, hence the with(screen)
                // call.
                with(screen) { RmScreenScrollingTitle() }

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
                Image(
                    painter = painterResource(id = R.drawable.illustration_activity_centre),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
                // Marked as a heading so accessibility services can navigate to it.
                Text(
                    text = stringResource(R.string.activity_centre_initial_screen_heading),
                    modifier = Modifier.semantics { heading() },
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.largeTitle,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                Text(
                    text = stringResource(R.string.activity_centre_initial_screen_description),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copy,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = RmTheme.dimensions.x5),
                    verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x3),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each pair is an icon resource and its label, rendered as one row. Adding a
                    // step means adding one pair; the order of the list is the display order.
                    listOf(
                        UiR.drawable.tune_m3 to stringResource(R.string.activity_centre_initial_screen_step_filter),
                        UiR.drawable.star_unfilled_m3 to stringResource(R.string.activity_centre_initial_screen_step_save),
                        UiR.drawable.bell_m3 to stringResource(R.string.activity_centre_initial_screen_step_notifications),
                    ).forEach { (iconRes, text) ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconContainer(
                                iconRes = iconRes,
                                style = IconContainerStyle.Neutral,
                                iconSize = IconContainerIconSize.Mini,
                                shape = IconContainerShape.Circular,
                                size = IconContainerSize.Small,
                            )
                            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
                            Text(
                                text = text,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = RmTheme.typography.copy,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Chooses between the empty layout and the populated list. The list order is the scrolling title,
 * the optional disclaimer, the filter row, then a sticky header and item rows for each section.
 */
@Composable
private fun ActivityCentreDataScreen(
    screen: RmScreenWithToolbarScope,
    sections: List<ActivityCentreSection>,
    unreadCount: Int,
    lazyListState: LazyListState,
    filter: ActivityCentreFilter,
    showDisclaimer: Boolean,
    onEvent: (ActivityCentreUiEvent) -> Unit,
) {
    // An empty list can come from the Unread filter having nothing unread. The empty layout still
    // shows the filter row, so the user can switch back to All.
    if (sections.isEmpty()) {
        ActivityCentreEmptyScreen(
            screen = screen,
            filter = filter,
            showDisclaimer = showDisclaimer,
            onEvent = onEvent,
        )
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            tabletAwareItem {
                with(screen) {
                    // Padding here lines the title up with the x2 horizontal padding of the
                    // disclaimer and filter rows below.
                    RmScreenScrollingTitle(
                        modifier = Modifier.padding(
                            start = RmTheme.dimensions.x2,
                            top = RmTheme.dimensions.x1,
                            bottom = RmTheme.dimensions.x2,
                        ),
                    )
                }
            }

            // The disclaimer is a list item only while showDisclaimer is true. Dismissing it sends
            // DisclaimerDismissed, and the model decides whether it disappears.
            if (showDisclaimer) {
                tabletAwareItem {
                    Notification(
                        title = stringResource(R.string.activity_centre_disclaimer_title),
                        message = stringResource(R.string.activity_centre_disclaimer_description),
                        style = NotificationStyle.Info,
                        modifier = Modifier.padding(
                            horizontal = RmTheme.dimensions.x2,
                            vertical = RmTheme.dimensions.x2,
                        ),
                        onDismiss = { onEvent(ActivityCentreUiEvent.DisclaimerDismissed) },
                    )
                }
            }

            tabletAwareItem {
                FilterSection(
                    filter = filter,
                    unreadCount = unreadCount,
                    onEvent = onEvent,
                    modifier = Modifier.padding(
                        horizontal = RmTheme.dimensions.x2,
                        vertical = RmTheme.dimensions.x2,
                    ),
                )
            }

            // One sticky header per section, followed by its items. SectionHeaderItem paints the
            // surface colour behind itself, so rows scrolling under a pinned header are drawn over
            // by it.
            sections.forEach { section ->
                tabletAwareStickyHeader {
                    SectionHeaderItem(title = section.title)
                }
                // Each item row gets the same onEvent callback, so item actions flow to the model
                // like every other event.
                items(section.items) { item ->
                    ActivityCentreItem(
                        item = item,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
}

/**
 * Empty-state layout. It uses the static RmScreenTitle, because no scroll adapter is passed when
 * sections are empty. Title, disclaimer and filters sit at the top, and the illustration block
 * fills the space below.
 */
@Composable
private fun ActivityCentreEmptyScreen(
    screen: RmScreenWithToolbarScope,
    filter: ActivityCentreFilter,
    showDisclaimer: Boolean,
    onEvent: (ActivityCentreUiEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            // The title text repeats the toolbar title resource,
            // activity_centre_initial_screen_title.
            RmScreenTitle(
                title = stringResource(R.string.activity_centre_initial_screen_title),
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
            if (showDisclaimer) {
                Notification(
                    title = stringResource(R.string.activity_centre_disclaimer_title),
                    message = stringResource(R.string.activity_centre_disclaimer_description),
                    style = NotificationStyle.Info,
                    onDismiss = { onEvent(ActivityCentreUiEvent.DisclaimerDismissed) },
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
            }
            // unreadCount is left at its default of 0, so the Unread chip shows no badge here. For
            // example, 0.takeIf { it > 0 } yields null.
            FilterSection(
                filter = filter,
                onEvent = onEvent,
            )
            // Inside a Column, fillMaxSize takes only the height left after the rows above, so the
            // illustration and text are centred in the remaining space rather than the whole
            // screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = UiR.drawable.illustration_caught_up),
                    contentDescription = null,
                    modifier = Modifier.height(160.dp),
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                Text(
                    text = stringResource(R.string.activity_centre_empty_screen_heading),
                    modifier = Modifier.semantics { heading() },
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.largeTitle,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                Text(
                    text = stringResource(R.string.activity_centre_empty_screen_description),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copy,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
            }
        }
    }
}

/**
 * Two filter chips. A chip is selected when its filter equals the current one, and tapping either
 * chip sends FilterSelected even if that filter is already active.
 */
@Composable
private fun FilterSection(
    filter: ActivityCentreFilter,
    modifier: Modifier = Modifier,
    unreadCount: Int = 0,
    onEvent: (ActivityCentreUiEvent) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(RmTheme.componentColours.surfaces.default.primary),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.Top,
    ) {
        RmChip(
            label = stringResource(R.string.activity_centre_filter_all),
            selected = filter == ActivityCentreFilter.All,
            onClick = { onEvent(ActivityCentreUiEvent.FilterSelected(ActivityCentreFilter.All)) },
        )
        RmChip(
            label = stringResource(R.string.activity_centre_filter_unread),
            selected = filter == ActivityCentreFilter.Unread,
            badge = unreadCount.takeIf { it > 0 },
            onClick = { onEvent(ActivityCentreUiEvent.FilterSelected(ActivityCentreFilter.Unread)) },
        )
    }
}

/**
 * Section title row. The heading semantics let screen readers jump between sections, and full
 * width plus background let it cover rows when pinned as a sticky header.
 */
@Composable
private fun SectionHeaderItem(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier
            .semantics { heading() }
            .fillMaxWidth()
            .background(RmTheme.componentColours.surfaces.default.primary)
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1,
            ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = RmTheme.typography.copy,
    )
}

/**
 * Preview that renders the stateless screen once for each state from the parameter provider. The
 * callbacks are no-ops, so no view model or launchers are needed.
 */
@RmScreenPreview
@Composable
fun ActivityCentreScreenPreview(
    @PreviewParameter(ActivityCentreScreenPreviewParameterProvider::class)
    state: ActivityCentreUiState,
) {
    // Wrapped in RmTheme because the composables read RmTheme dimensions, colours, shapes and
    // typography.
    RmTheme {
        ActivityCentreScreenInternal(
            state = state,
            onEvent = {},
            onBack = {},
        )
    }
}
