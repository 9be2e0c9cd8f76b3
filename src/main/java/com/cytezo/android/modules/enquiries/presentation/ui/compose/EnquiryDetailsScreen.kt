/*
 * Shows one enquiry's details by collecting the view model's state flow and choosing between a
 * loading screen, an error screen, a no-connection screen or the content. In the Data case, the
 * state carries further flows for the content model, the current modal, the modal's visibility and
 * the snackbar. EnquiryDetailsContentScreen collects each of these and binds the content's
 * callbacks to methods on that same Data object. EnquiryDetailsContent stacks cards in a scrolling
 * column under a header drawn on top of it. The header reports its measured height back, and that
 * height becomes the column's top padding.
 */
package com.cytezo.android.modules.enquiries.presentation.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailModal
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailUi
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiState
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsViewModel
import com.cytezo.android.modules.property.ui.compose.NavigationItemText
import com.cytezo.enquiries.ui.EnquiriesCelebrationModal
import com.cytezo.enquiries.ui.EnquiryDetailsCreateChecklistContent
import com.cytezo.enquiries.ui.EnquiryDetailsCreateChecklistModal
import com.cytezo.enquiries.ui.EnquiryDetailsViewChecklistContent
import com.cytezo.map.MapPreview
import com.cytezo.routes.Route
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.heart.RmHeart
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PropertyInfoWithPhotos
import com.cytezo.ui.section.Floorplan
import com.cytezo.ui.section.FloorplanUiState
import com.cytezo.ui.section.NoteContent
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.toDp
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import java.util.Locale

@Composable
fun EnquiryDetailsScreen(model: EnquiryDetailsViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so a
    // state emitted while the screen is stopped is seen on the next start.
    val state = model.state.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions. The same instance goes to the Scaffold's host
    // and to the content screen, so snackbars requested by the content appear in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    // Routes the system back gesture to the same model call as the toolbar's back arrow.
    BackHandler { model.onBackPressed() }

    Scaffold(
        topBar = {
            val title = stringResource(R.string.enquiry_detail_title)
            RMTopAppBar(
                title = title,
                navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding),
        ) {
            // data is smart-cast in each branch, so only the Data branch can reach the nested
            // flows.
            when (val data = state.value) {
                EnquiryDetailsUiState.Loading -> EnquiryDetailsLoadingScreen()
                EnquiryDetailsUiState.SomethingWentWrong -> {
                    SomethingGoneWrongScreen(
                        onTryAgain = { model.onBackPressed() },
                    )
                }
                EnquiryDetailsUiState.NoConnection -> {
                    NoConnectionScreen(
                        onRetry = { model.onBackPressed() },
                    )
                }
                is EnquiryDetailsUiState.Data -> {
                    // The snackbar host is passed down because only the content state has a
                    // snackbar flow to drive it.
                    EnquiryDetailsContentScreen(data, snackbarHostState)
                }
            }
        }
    }
}

@Composable
private fun EnquiryDetailsContentScreen(
    data: EnquiryDetailsUiState.Data,
    snackbarHostState: SnackbarHostState,
) {
    // Each flow is collected on its own, so a change in one, such as the snackbar, does not need a
    // new value from the others.
    val uiState = data.state.collectAsStateWithLifecycle()
    val modal = data.modal.collectAsStateWithLifecycle()
    val showModal = data.showModal.collectAsStateWithLifecycle()
    val snackbar = data.snackbar.collectAsStateWithLifecycle()
    // Hands the lifecycle owner and data::resumed to LifecycleComposable as its onResume callback.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = data::resumed)
    // Keyed on the snackbar value, so a new value restarts the effect and cancels a showSnackbar
    // call still waiting for its result.
    LaunchedEffect(snackbar.value) {
        val it = snackbar.value
        // Any value that is not Active shows nothing, and no dismiss callback runs for it.
        if (it is SnackbarUi.Active) {
            // showSnackbar suspends until the snackbar leaves. Its positional arguments are the
            // message, the action label, no dismiss action and the Short duration.
            when (
                snackbarHostState.showSnackbar(
                    it.message,
                    it.actionText,
                    false,
                    SnackbarDuration.Short,
                )
            ) {
                // A timeout or swipe reports back through onSnackbarDismiss.
                SnackbarResult.Dismissed -> data.onSnackbarDismiss()
                // Tapping the action only invokes the optional action lambda, and
                // onSnackbarDismiss is not called on this path.
                SnackbarResult.ActionPerformed -> it.actionClicked?.invoke()
            }
        }
    }
    // The method references are bound to this Data instance, so a new Data state rebinds every
    // callback.
    EnquiryDetailsContent(
        ui = uiState.value,
        onImagesClicked = data::onImagesClicked,
        onGoToPropertyClicked = data::onGoToPropertyClicked,
        onNoteClicked = data::onNoteClicked,
        onCallAgentClicked = data::onCallAgentClicked,
        onNewEnquiryClicked = data::onNewEnquiryClicked,
        onSavedClicked = data::onSavedClicked,
        onStatusClicked = data::onStatusClicked,
        onArchiveClicked = data::onArchiveClick,
        onFloorplanClicked = data::onFloorplanClicked,
        onMapClick = data::onMapClick,
        onStreetViewClick = data::onStreetViewClick,
        onMoreChecklistInformationClick = data::onMoreChecklistInformationClick,
        onCreateChecklistClick = data::onCreateChecklistClick,
        onViewChecklistClick = data::onViewChecklistClick,
    )
    // Visibility and content come from two separate flows, showModal and modal, and dismissing the
    // sheet only reports to onModalDismissed.
    RmModalBottomSheet(
        isShown = showModal.value,
        onDismissRequest = { data.onModalDismissed() },
    ) {
        SetAppearanceLightStatusBars()
        // The sheet's content is picked from the modal flow's current value each time it
        // recomposes.
        when (val it = modal.value) {
            is EnquiryDetailModal.Celebration -> {
                // Every celebration action is forwarded unchanged to Data. The checklist-created
                // lambda passes its id, upmrn and route through in the same order.
                EnquiriesCelebrationModal(
                    modalType = it.type,
                    images = it.images,
                    caption = it.address,
                    onDismiss = { data.onModalDismissed() },
                    onExploreMore = { data.onExploreResourcesClicked() },
                    onShareClick = { data.onShareClicked() },
                    onChecklistCreated = { checklistId: String, upmrn: String, route: Route ->
                        data.onChecklistCreated(
                            checklistId,
                            upmrn,
                            route,
                        )
                    },
                    onNavigate = { route -> data.onNavigateTo(route) },
                )
            }

            is EnquiryDetailModal.SelectableList -> {
                // The selectable list is handed to LazyModal together with a hide callback that
                // goes through the same dismissal path as the sheet.
                LazyModal(it.value, hideModal = { data.onModalDismissed() })
            }

            EnquiryDetailModal.ChecklistInformation -> {
                // This modal gets no callbacks here, so it can only be closed through the sheet's
                // onDismissRequest.
                EnquiryDetailsCreateChecklistModal()
            }
        }
    }
}

@Composable
fun EnquiryDetailsContent(
    ui: EnquiryDetailUi,
    onImagesClicked: (Int) -> Unit,
    onGoToPropertyClicked: () -> Unit,
    onNoteClicked: () -> Unit,
    onCallAgentClicked: () -> Unit,
    onNewEnquiryClicked: () -> Unit,
    onSavedClicked: () -> Unit,
    onStatusClicked: () -> Unit,
    onArchiveClicked: () -> Unit,
    onFloorplanClicked: () -> Unit,
    onMapClick: () -> Unit,
    onStreetViewClick: () -> Unit,
    onMoreChecklistInformationClick: () -> Unit,
    onCreateChecklistClick: () -> Unit,
    onViewChecklistClick: () -> Unit,
) {
    // Holds the header's measured height in pixels. It starts at 0, so the first frame has no top
    // padding until Header reports its size. For example, a header measured at 120 px becomes
    // about 60 dp of padding at density 2.0 after toDp.
    val headerHeight = remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // Centred in the Box with its width capped. The padding sits before widthIn and
        // verticalScroll comes last, so the scrolling content sits inside the capped width.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = RmTheme.dimensions.x2,
                    top = headerHeight.intValue.toDp(),
                    end = RmTheme.dimensions.x2,
                )
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            // Together with the closing spacer, this adds x1 at each end on top of the x1_5 gaps
            // from spacedBy.
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            // Checklist draws nothing for any checklist state that is neither Create nor View, so
            // this slot can be empty.
            Checklist(
                ui.checklist,
                onMoreChecklistInformationClick,
                onCreateChecklistClick,
                onViewChecklistClick,
            )
            EnquiryStatus(
                ui.enquiryStatus,
                ui.archived,
                onStatusClicked,
            )
            PropertyInfo(
                ui.property,
                onImagesClicked,
                onGoToPropertyClicked,
                onSavedClicked,
            )
            // Gets the same clip and elevated background as Card, so the floorplan looks like the
            // other cards without using it.
            Floorplan(
                state = ui.floorplan,
                modifier = Modifier
                    .clip(RmTheme.shapes.medium)
                    .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
                onClick = onFloorplanClicked,
            )
            Map(ui.map, onMapClick, onStreetViewClick)
            NoteContent(ui.note, onNoteClicked)
            Message(ui.message, ui.agent, onCallAgentClicked, onNewEnquiryClicked)
            Footer()
            // Fills the width on phones. On tablets it uses an empty Modifier, so the button keeps
            // its own width.
            SecondaryButton(
                modifier = Modifier
                    .padding(vertical = RmTheme.dimensions.x1_5)
                    .then(
                        if (RmTheme.isTablet) {
                            Modifier
                        } else {
                            Modifier.fillMaxWidth()
                        },
                    ),
                content = ButtonContent.LeadingIcon(
                    icon = if (ui.archived) {
                        com.cytezo.ui.R.drawable.ic_arrow_back
                    } else {
                        com.cytezo.enquiries.R.drawable.boxarchive
                    },
                    text = stringResource(
                        id = if (ui.archived) {
                            com.cytezo.enquiries.R.string.unarchive_property
                        } else {
                            com.cytezo.android.R.string.archive_property
                        },
                    ),
                ),
                onClick = onArchiveClicked,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        }
        // Drawn after the Column in the same Box, so the header sits above the scrolling content
        // at the top-start and does not scroll. Its height callback feeds headerHeight, which
        // pushes the content below it.
        Header(ui.header) { headerHeight.intValue = it }
    }
}

/**
 * Wraps either a live map preview or a placeholder row in the same rounded elevated box.
 */
@Composable
private fun Map(map: EnquiryDetailUi.Map, onMapClick: () -> Unit, onStreetViewClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
    ) {
        // Available shows the map at the default preview height and card width, with an
        // approximate-location flag. When street view is unavailable, null is passed in place of
        // the street-view callback.
        when (map) {
            is EnquiryDetailUi.Map.Available -> MapPreview(
                map.latitude,
                map.longitude,
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .cardWidth(),
                showApproximateLocation = map.locationIsApproximate,
                onStreetViewClick = if (map.streetViewAvailable) onStreetViewClick else null,
                onMapClick = onMapClick,
            )

            is EnquiryDetailUi.Map.Unavailable -> NavigationItemText(
                iconRes = com.cytezo.android.R.drawable.ic_map_pin,
                text = stringResource(id = map.textResId),
                color = MaterialTheme.colorScheme.contentTertiary,
                false,
            )
        }
    }
}

/**
 * Builds sample data for EnquiryDetailsContent with every callback a no-op. The header is
 * non-null, so the overlay and padding path runs. The checklist is View, there is no floorplan,
 * and the map is available with street view off.
 */
@Composable
private fun EnquiryDetailsContentPreview() {
    RmTheme {
        EnquiryDetailsContent(
            ui = EnquiryDetailUi(
                header = "ID: LISTS-252321320. See your enquiries on mobile if you have any queries.",
                property = EnquiryDetailUi.Property(
                    images = listOf(
                        "/maps/api/staticmap?key=TEST&size=400x300&center=55.8630740,-4.2508170&zoom=14",
                        "/maps/api/staticmap?key=TEST&size=400x300&center=55.8630740,-4.2508170&zoom=14",
                        "/maps/api/staticmap?key=TEST&size=400x300&center=55.8630740,-4.2508170&zoom=14",
                        "/maps/api/staticmap?key=TEST&size=400x300&center=55.8630740,-4.2508170&zoom=14",
                    ),
                    translucentImages = true,
                    price = "£2325 pcm",
                    type = "Flat",
                    typeContentDescription = "propertyType",
                    address = "1 Example Court, Sampleton, AB1",
                    bedrooms = "3 bed",
                    bedroomsContentDescription = "bedroomsContentDescription",
                    bathrooms = "1 bath",
                    bathroomsContentDescription = "bathroomsContentDescription",
                    heartActionInProgress = false,
                    isHeartFilled = true,
                ),
                enquiryStatus = EnquiryDetailUi.EnquiryStatus(
                    status = "Viewing booked",
                    updateIcon = R.drawable.ic_update,
                    updateTime = "Sent 12 days ago",
                ),
                checklist = EnquiryDetailUi.Checklist.View,
                note = "This is must have feature",
                message = EnquiryDetailUi.Message(
                    date = "Sent 16 May 2024",
                    text = "Hi I’m reaching out about this property because I live close to this postcode and I’m looking for a place to keep me in the West End. Has this property got any parking?",
                ),
                floorplan = FloorplanUiState.Unavailable,
                agent = EnquiryDetailUi.Agent(
                    name = "Alex Sample",
                    branchName = "Sampleton Branch",
                    logoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/8/8c/Rightmove_logo_2021.svg/1200px-Rightmove_logo_2021.svg.png",
                    callAgentVisible = true,
                    emailAgentVisible = true,
                    callAgentText = "Call agent",
                ),
                map = EnquiryDetailUi.Map.Available(
                    latitude = 55.8630740,
                    longitude = -4.2508170,
                    locationIsApproximate = false,
                    streetViewAvailable = false,
                ),
                archived = false,
            ),
            onImagesClicked = {},
            onGoToPropertyClicked = {},
            onNoteClicked = {},
            onCallAgentClicked = {},
            onNewEnquiryClicked = {},
            onSavedClicked = {},
            onStatusClicked = {},
            onArchiveClicked = {},
            onFloorplanClicked = {},
            onMapClick = {},
            onStreetViewClick = {},
            onMoreChecklistInformationClick = {},
            onCreateChecklistClick = {},
            onViewChecklistClick = {},
        )
    }
}

/**
 * Renders only the loading state inside the theme.
 */
@RmScreenPreview
@Composable
private fun EnquiryDetailsLoadingPreview() {
    RmTheme { EnquiryDetailsLoadingScreen() }
}

/**
 * Card with photos and facts, then a divider, then a row with the save heart at the start and the
 * go-to-property button at the end.
 */
@Composable
private fun PropertyInfo(
    property: EnquiryDetailUi.Property,
    onImagesClicked: (Int) -> Unit,
    onGoToPropertyClicked: () -> Unit,
    onSavedClicked: () -> Unit,
) {
    // Card applies the given modifier after its background, so this top padding lands inside the
    // coloured area.
    Card(modifier = Modifier.padding(top = RmTheme.dimensions.x2)) {
        PropertyInfoWithPhotos(
            photos = property.images,
            isDimmed = property.translucentImages,
            title = property.price,
            subtitle = property.address,
            propertyType = property.type,
            propertyTypeContentDescription = property.typeContentDescription,
            bedrooms = property.bedrooms,
            bedroomsContentDescription = property.bedroomsContentDescription,
            bathrooms = property.bathrooms,
            bathroomsContentDescription = property.bathroomsContentDescription,
            onPhotoClick = onImagesClicked,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The new checked value from the heart is ignored. Every toggle calls onSavedClicked,
            // and the filled state comes only from isHeartFilled. heartActionInProgress is shown
            // as the pressed state.
            RmHeart(
                pressed = property.heartActionInProgress,
                checked = property.isHeartFilled,
                onCheckedChange = { onSavedClicked() },
            )
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.go_to_property)),
                onClick = onGoToPropertyClicked,
            )
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
    }
}

/**
 * Card with the sent date right-aligned on one line, the message in italics, a divider, then the
 * agent's name, branch and logo, and the contact buttons when agent.ctaVisible is true.
 */
@Composable
private fun Message(
    message: EnquiryDetailUi.Message,
    agent: EnquiryDetailUi.Agent,
    onCallAgentClicked: () -> Unit,
    onNewEnquiryClicked: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Text(
            text = message.date,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.smallCopy,
        )
        Text(
            text = message.text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            style = RmTheme.typography.copy,
        )
        HorizontalDivider()
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            ) {
                // weight(1f) gives the text column whatever the fixed-size logo leaves. Long names
                // and branch names are cut to one line with an ellipsis rather than pushing the
                // logo out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = agent.name,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RmTheme.typography.copy,
                    )
                    Text(
                        text = agent.branchName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RmTheme.typography.smallCopy,
                    )
                }
                // The logo is a fixed BRANCH_LOGO_WIDTH by BRANCH_LOGO_HEIGHT dp box with small
                // rounded corners, whatever the image's own size.
                ImageOnWhiteBg(
                    url = agent.logoUrl,
                    modifier = Modifier
                        .width(BRANCH_LOGO_WIDTH.dp)
                        .height(BRANCH_LOGO_HEIGHT.dp)
                        .clip(RmTheme.shapes.small),
                )
            }
            // ctaVisible gates the whole row. The call and email buttons are then each gated again
            // by their own flags inside ContactAgentCallToAction.
            if (agent.ctaVisible) {
                ContactAgentCallToAction(agent, onCallAgentClicked, onNewEnquiryClicked)
            }
        }
    }
}

/**
 * Shows the status label, the current status and when it was last updated. Archived enquiries get
 * no click target and no chevron, so their status cannot be opened.
 */
@Composable
private fun EnquiryStatus(
    status: EnquiryDetailUi.EnquiryStatus,
    archived: Boolean,
    onStatusClicked: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(top = RmTheme.dimensions.x1, bottom = RmTheme.dimensions.x1_5),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        Row(
            modifier = Modifier.heightIn(min = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uppercasing with Locale.ROOT gives the same result on any device locale. A
            // locale-aware uppercase could change letters, as with the Turkish dotted i.
            Text(
                text = stringResource(id = com.cytezo.android.R.string.enquiry_detail_status)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.smallCopy,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                verticalAlignment = Alignment.CenterVertically,
                modifier = if (!archived) Modifier.clickable { onStatusClicked() } else Modifier,
            ) {
                Text(
                    text = status.status,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.copyMedium,
                )
                if (!archived) {
                    Icon(
                        painter = painterResource(id = com.cytezo.ui.R.drawable.ic_chevron_down_20),
                        contentDescription = null,
                        modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
        // The second row shows the update icon and time text held in the state, both tinted
        // contentTertiary.
        Row(
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = status.updateIcon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.contentTertiary,
            )
            Text(
                text = status.updateTime,
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

/**
 * Create is matched by type so that its isLoading flag can be read. View is compared by equality
 * with the single View value. Every other checklist state falls into the empty else branch and
 * draws no card.
 */
@Composable
private fun Checklist(
    checklist: EnquiryDetailUi.Checklist,
    onMoreChecklistInformationClick: () -> Unit,
    onCreateChecklistClick: () -> Unit,
    onViewChecklistClick: () -> Unit,
) {
    when {
        checklist is EnquiryDetailUi.Checklist.Create -> {
            CreateChecklist(
                loading = checklist.isLoading,
                onMoreChecklistInformationClick,
                onCreateChecklistClick,
            )
        }

        checklist == EnquiryDetailUi.Checklist.View -> {
            ViewChecklist(
                onViewChecklistClick,
            )
        }

        else -> {}
    }
}

/**
 * Puts the create-checklist content in a Card with vertical padding inside the background. Help
 * and create taps go to their own callbacks, and loading is passed through as isLoading.
 */
@Composable
private fun CreateChecklist(
    loading: Boolean,
    onMoreChecklistInformationClick: () -> Unit,
    onCreateChecklistClick: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        EnquiryDetailsCreateChecklistContent(
            isLoading = loading,
            onHelpClick = onMoreChecklistInformationClick,
            onClick = onCreateChecklistClick,
        )
    }
}

/**
 * Puts the view-checklist content in a Card with default arrangement and no extra padding.
 */
@Composable
private fun ViewChecklist(onViewChecklistClick: () -> Unit) {
    Card {
        EnquiryDetailsViewChecklistContent(onViewChecklistClick = onViewChecklistClick)
    }
}

/**
 * When header is null, nothing is drawn and onHeightChanged is never called, so the caller's
 * height keeps its last value, 0 at first.
 */
@Composable
private fun Header(header: String?, onHeightChanged: (Int) -> Unit) {
    header?.let {
        Surface(
            modifier = Modifier
                .background(Color.Transparent)
                .testTag("EnquiryDetailStatusHeader"),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RmTheme.componentColours.surfaces.dim.secondary)
                    .onSizeChanged { onHeightChanged(it.height) }
                    .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1_5),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = header,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
    }
}

/**
 * Warning row shown below the cards. The icon sits at the top and is moved down by x0_5 relative
 * to the first text line.
 */
@Composable
fun Footer() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = com.cytezo.android.R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.padding(top = RmTheme.dimensions.x0_5),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            text = stringResource(id = com.cytezo.android.R.string.enquiry_detail_footer),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )
    }
}

/**
 * Shared card: rounded corners and the elevated surface colour, with the caller's modifier applied
 * after the background and before the built-in x2 horizontal padding. Any padding the caller
 * passes therefore grows the coloured area rather than sitting outside it.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .then(modifier)
            .padding(horizontal = RmTheme.dimensions.x2),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

/**
 * Row of up to two contact buttons with SpaceBetween. Each button has its own visibility flag, and
 * if only one is shown it sits at the start of the row.
 */
@Composable
private fun ContactAgentCallToAction(
    agent: EnquiryDetailUi.Agent,
    onCallAgentClicked: () -> Unit,
    onNewEnquiryClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        if (agent.callAgentVisible) {
            // The call button's label comes from the agent state, while the new-enquiry label
            // comes from a string resource.
            TertiarySupportingButton(
                content = ButtonContent.LeadingIcon(
                    icon = com.cytezo.ui.R.drawable.ic_phone,
                    text = agent.callAgentText,
                ),
                onClick = onCallAgentClicked,
            )
        }
        if (agent.emailAgentVisible) {
            TertiarySupportingButton(
                content = ButtonContent.LeadingIcon(
                    icon = com.cytezo.ui.R.drawable.ic_closed_email_20,
                    text = stringResource(R.string.new_enquiry),
                ),
                onClick = onNewEnquiryClicked,
            )
        }
    }
}

/**
 * Branch logo size in dp. Message uses this pair for the fixed logo box next to the agent's name.
 */
private const val BRANCH_LOGO_WIDTH = 99
private const val BRANCH_LOGO_HEIGHT = 40
