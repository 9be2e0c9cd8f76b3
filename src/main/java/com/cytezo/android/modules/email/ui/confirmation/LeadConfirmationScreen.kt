/*
 * Renders a confirmation screen from a LeadConfirmationViewModel as a vertical list of item cards,
 * plus a close bar, a snackbar and a household invite bottom sheet. Screen state comes in through
 * model.state. User actions are sent back as LeadConfirmationUiEvent values through
 * model.onUiEvent. One-off navigation comes from model.effect and is turned into intents,
 * activity-result launches or finishing the activity. Each LeadConfirmationUiItem subtype is
 * mapped to its own composable. The loading and error variants keep the same title and "view all
 * enquiries" button, so the user can still reach every enquiry while data is missing.
 */
package com.cytezo.android.modules.email.ui.confirmation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.android.modules.property.ui.compose.AgentInfo
import com.cytezo.android.modules.property.ui.compose.AgentInfoLoading
import com.cytezo.household.presentation.common.HouseholdMembersBottomSheet
import com.cytezo.household.presentation.common.HouseholdSheetMode
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.PropertyInfoWithPhotos
import com.cytezo.ui.propertycard.PropertyInfoWithPhotosLoading
import com.cytezo.ui.section.MortgageInPrinciple
import com.cytezo.ui.section.MortgageInPrincipleLoading
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Root of the screen. It wires the model's state, effects and callbacks to the UI. The activity is
 * finished only when the model emits FinishActivity, because both back and the close icon just
 * send CloseScreen to the model.
 */
@Composable
fun LeadConfirmationScreen(
    model: LeadConfirmationViewModel,
    finishActivity: () -> Unit,
) {
    val state by model.state.collectAsStateWithLifecycle()                                                                                                                                                // state of the screen
    // The lifecycle owner is used twice: once to register the screen on create, and once to gate
    // effect collection to the STARTED state.
    val lifecycle = LocalLifecycleOwner.current
    val context = LocalContext.current                                                                                                                                                                    // context needed for Screen navigation etc
    val snackbarHostState = remember { SnackbarHostState() }                                                                                                                                              // snackbar for handling user messages

    // System back is routed to the same CloseScreen event as the toolbar close icon, so the model
    // decides whether and how the screen closes.
    BackHandler {
        model.onUiEvent(LeadConfirmationUiEvent.CloseScreen)
    }
    // Shows state.snackbar through the shared host state and reports the dismissal back to the
    // model, which clears it from state.
    SnackbarHandler(
        snackbarUi = state.snackbar,
        snackbarHostState = snackbarHostState,
        dismissSnackbar = model::onSnackbarDismiss
    )
    // registerScreen is tied to the onCreate callback of the lifecycle owner, not to
    // recomposition.
    LifecycleComposable(
        lifecycleOwner = lifecycle,
        onCreate = { model.registerScreen() },
    )
    val valuationLauncher = rememberLauncherForActivityResult(LeadConfirmationValuationResultContract()) { removeLva ->                                                                                  // result tells whether the valuation content should be removed from the screen
        if (removeLva) {
            // A false result leaves the list untouched; only a true result removes the valuation
            // item.
            model.onUiEvent(LeadConfirmationUiEvent.RemoveLvaContent)
        }
    }
    // The consent screen's result value is ignored here, so handlePostMarketingConsent runs every
    // time that launch returns, whatever the outcome.
    val marketingPreferencesLauncher =
        rememberLauncherForActivityResult(MarketingPreferencesResultContract()) {
            model.handlePostMarketingConsent()
        }
    // Keyed on Unit, so collection is set up once for as long as this composable stays in the
    // composition. The launchers above must already exist, because the NavigateToLva and
    // NavigateToMip branches launch them.
    LaunchedEffect(Unit) {
        // Collection runs only while the lifecycle is at least STARTED. It is cancelled on stop
        // and starts again on the next start, so no navigation is attempted while the screen is in
        // the background.
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.effect.collect {
                // Each effect maps to exactly one action. Intent-based screens are built through
                // the navigation helpers and started with the composable's context, while
                // valuation and consent go through result launchers so their results come back to
                // the model.
                when (it) {
                    is LeadConfirmationNavigationEffect.NavigateToPdp ->
                        PropertyDetailsNavigation.propertyDetailsExact(
                            id = it.propertyId,
                            photoUrls = it.photoUrls,
                        ).navigate(context)
                    is LeadConfirmationNavigationEffect.NavigateToLva ->
                        valuationLauncher.launch(it.link)
                    is LeadConfirmationNavigationEffect.NavigateToEditMessage ->
                        EnquireNavigation.enquire(it.properties, it.globalEduId).navigate(context)
                    is LeadConfirmationNavigationEffect.NavigateToAllEnquires ->
                        AllEnquiresNavigation.allEnquires(email = it.email, encodedUrl = it.url).navigate(context)
                    is LeadConfirmationNavigationEffect.FinishActivity -> finishActivity()
                    is LeadConfirmationNavigationEffect.NavigateToMip ->
                        marketingPreferencesLauncher.launch(it.pathToConsent)
                    is LeadConfirmationNavigationEffect.ReturnToProperty -> Unit
                    is LeadConfirmationNavigationEffect.NavigateToPropertyPhotos ->
                        EnquiryPhotoGalleryNavigation.enquiryPhotoGallery(
                            photos = it.photos.map { photo -> photo.url },
                            imageIndex = it.imageIndex
                        ).navigate(context)

                    // ReturnToProperty and RefreshHouseholdMembers are both received but produce
                    // no action in this screen.
                    LeadConfirmationNavigationEffect.RefreshHouseholdMembers -> Unit
                }
            }
        }
    }

    // The insets come from scaffoldInsetsWithIme, so when the keyboard is open the padding passed
    // to the content includes it.
    Scaffold(
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.enquiry_property_lead_confirmation_title),
                navigation = TopAppBarNavigation.Close { model.onUiEvent(LeadConfirmationUiEvent.CloseScreen) }
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        contentWindowInsets = scaffoldInsetsWithIme()
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .background(RmTheme.componentColours.surfaces.default.primary)
                .fillMaxSize()
                .wrapContentWidth(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            // The box fills the padded area and centres the list horizontally, while the list
            // itself limits its width with cardWidth.
            PropertyLeadConfirmationData(state.items, model::onUiEvent)
        }
    }

    // The sheet is composed outside the Scaffold content and is always present; only its
    // visibility follows state.
    val householdInviteSheet = state.householdInviteSheet
    // Any state that is not HouseholdInviteSheetUi.Shown gives null here, which hides the sheet.
    val shownInvite = householdInviteSheet as? HouseholdInviteSheetUi.Shown

    // When hidden, the sheet still receives an empty member list and an empty invite message,
    // because orEmpty turns the null fields into empty values.
    HouseholdMembersBottomSheet(
        isVisible = shownInvite != null,
        members = shownInvite?.members.orEmpty(),
        mode = HouseholdSheetMode.Invite(shownInvite?.inviteMessage.orEmpty()),
        onDismiss = { model.onUiEvent(LeadConfirmationUiEvent.DismissHouseholdInviteSheet) },
    )
}

/**
 * Builds the scrollable list. There is one row per LeadConfirmationUiItem, in the order given,
 * followed by a fixed "return to property" button. Even an empty list still shows that button.
 */
@Composable
private fun PropertyLeadConfirmationData(
    list: List<LeadConfirmationUiItem>,
    onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) {
    // The test tag lets UI tests find the list. Padding and spacing use theme multiples, so there
    // is x4 between rows and x2 around the edges.
    LazyColumn(
        modifier = Modifier
            .testTag("LeadConfirmation")
            .cardWidth()
            .background(RmTheme.componentColours.surfaces.default.primary),
        contentPadding = PaddingValues(
            horizontal = RmTheme.dimensions.x2,
            vertical = RmTheme.dimensions.x2
        ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x4)
    ) {
        // No key is given to items, so rows are identified by position. Each subtype turns its
        // click into a specific event, for example the Lva row sends NavigateToLva.
        items(list) { item ->
            when (item) {
                is LeadConfirmationUiItem.EnquiryDetailsItem -> EnquiryDetailsItem(item, onUiEvent)
                is LeadConfirmationUiItem.MortgageInPrinciple ->
                    MipItem(item) { onUiEvent(LeadConfirmationUiEvent.NavigateToMip) }
                is LeadConfirmationUiItem.MortgageInPrincipleLoading -> MipLoadingItem()
                is LeadConfirmationUiItem.Lva -> LvaItem { onUiEvent(LeadConfirmationUiEvent.NavigateToLva) }
                is LeadConfirmationUiItem.EnquiryLoading ->
                    EnquireLoadingItem { onUiEvent(LeadConfirmationUiEvent.NavigateToAllEnquires) }
                is LeadConfirmationUiItem.EnquiryError ->
                    EnquireErrorItem { onUiEvent(LeadConfirmationUiEvent.NavigateToAllEnquires) }
            }
        }

        // The return button is added as a separate trailing item, so it scrolls with the content
        // instead of staying fixed.
        item {
            SecondaryButton(
                label =
                ButtonContent.Text(
                    stringResource(R.string.enquiry_property_lead_enquiry_return_to_property),
                ),
                onClick = { onUiEvent(LeadConfirmationUiEvent.ReturnToProperty) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Shows a title, a message and a full-width button for the valuation offer. The default no-op
 * onClick lets previews call it without a handler.
 */
@Composable
internal fun LvaItem(onClick: () -> Unit = {}) {
    Column {
        Text(
            text = stringResource(R.string.enquiry_property_lead_confirmation_house_worth_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(R.string.enquiry_property_lead_confirmation_house_worth_message),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        PrimaryButton(
            label =
            ButtonContent.Text(
                stringResource(R.string.enquiry_property_lead_confirmation_house_worth_button)
            ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shows the mortgage card with a 1 dp stroke clipped to the medium theme shape. The item's title,
 * cta, bullets and partner are passed positionally in the order MortgageInPrinciple expects.
 */
@Composable
internal fun MipItem(
    item: LeadConfirmationUiItem.MortgageInPrinciple,
    onClick: () -> Unit = {},
) {
    Column {
        MortgageInPrinciple(
            Modifier
                .cardWidth()
                .border(BorderStroke(1.dp, RmTheme.componentColours.stroke.primary), RmTheme.shapes.medium),
            item.title,
            item.cta,
            item.bullets,
            item.partner,
            onClick,
        )
    }
}

/**
 * Shows the agent card, the property card and a "view all enquiries" button for one enquiry. Photo
 * taps forward the original photo objects and the tapped index, not the mapped URL list.
 */
@Composable
internal fun EnquiryDetailsItem(
    item: LeadConfirmationUiItem.EnquiryDetailsItem,
    onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.enquiry_property_lead_enquiry_detail_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        Card(
            shape = RmTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
            border = BorderStroke(1.dp, RmTheme.componentColours.stroke.primary),
        ) {
            AgentInfo(
                Modifier.padding(RmTheme.dimensions.x2),
                item.agentName,
                item.agentAddress,
                item.agentLogo,
            )
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        // The URLs are mapped once and kept for as long as the photos stay the same. remember is
        // keyed on the photos, so a later item with different photos in the same slot maps them again.
        val photoUrls = remember(item.photos) { item.photos.map { it.url } }
        Card(
            shape = RmTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
            border = BorderStroke(1.dp, RmTheme.componentColours.stroke.primary),
        ) {
            PropertyInfoWithPhotos(
                modifier = Modifier.padding(RmTheme.dimensions.x2),
                photoUrls = photoUrls,
                price = item.price,
                address = item.address,
                propertyType = item.propertyType,
                propertyTypeContentDescription = "Property type: ${item.propertyType}",
                bedrooms = item.bedrooms.toString(),
                bedroomsContentDescription = "${item.bedrooms} bedrooms",
                bathrooms = item.bathrooms.toString(),
                bathroomsContentDescription = "${item.bathrooms} bathrooms",
                onPhotoClick = { index ->
                    onUiEvent(LeadConfirmationUiEvent.NavigateToPropertyPhotos(item.photos, index))
                },
            )
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        ViewAllEnquiresButton { onUiEvent(LeadConfirmationUiEvent.NavigateToAllEnquires) }
    }
}

/**
 * Loading placeholder for the mortgage section. It pairs the section title with
 * MortgageInPrincipleLoading, using x1_5 spacing.
 */
@Composable
internal fun MipLoadingItem() {
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5)) {
        Text(
            text = stringResource(R.string.enquiry_property_lead_confirmation_mip_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        MortgageInPrincipleLoading()
    }
}

/**
 * Loading placeholder for the enquiry details. It uses the same title, card shapes, colours,
 * strokes and spacers as EnquiryDetailsItem, with skeleton content. Its button still works, so all
 * enquiries can be reached before the details load.
 */
@Composable
internal fun EnquireLoadingItem(onClick: () -> Unit = {}) {
    Column {
        Text(
            text = stringResource(R.string.enquiry_property_lead_enquiry_detail_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        Card(
            shape = RmTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
            border = BorderStroke(1.dp, RmTheme.componentColours.stroke.primary),
        ) {
            AgentInfoLoading(Modifier.padding(RmTheme.dimensions.x2))
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Card(
            shape = RmTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
            border = BorderStroke(1.dp, RmTheme.componentColours.stroke.primary),
        ) {
            PropertyInfoWithPhotosLoading(Modifier.padding(RmTheme.dimensions.x2))
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        ViewAllEnquiresButton(onClick)
    }
}

/**
 * When the details failed, only the title and the "view all enquiries" button are shown, so the
 * user is not left without a way forward.
 */
@Composable
internal fun EnquireErrorItem(onClick: () -> Unit = {}) {
    Column {
        Text(
            text = stringResource(R.string.enquiry_property_lead_enquiry_detail_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        ViewAllEnquiresButton(onClick)
    }
}

/**
 * Shared by the detail, loading and error items, so all three show the same full-width primary
 * button and label.
 */
@Composable
private fun ViewAllEnquiresButton(onClick: () -> Unit) {
    PrimaryButton(
        label =
        ButtonContent.Text(
            stringResource(R.string.enquiry_property_lead_enquiry_view_all_enquiries)
        ),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Each preview wraps its *PreviewContent composable in RmTheme, so theme values such as colours,
 * dimensions and typography resolve in the preview.
 */
@RmPreview
@Composable
fun LvaItemPreview() {
    RmTheme {
        LvaItemPreviewContent()
    }
}

@RmPreview
@Composable
fun MipItemPreview() {
    RmTheme {
        MipItemPreviewContent()
    }
}

/**
 * Previews the filled enquiry card with the sample data supplied by
 * EnquiryDetailsItemPreviewContent.
 */
@RmPreview
@Composable
fun EnquiryDetailsItemPreview() {
    RmTheme {
        EnquiryDetailsItemPreviewContent()
    }
}

@RmPreview
@Composable
fun EnquireLoadingItemPreview() {
    RmTheme {
        EnquireLoadingItemPreviewContent()
    }
}

/**
 * Previews the mortgage loading placeholder on its own.
 */
@RmPreview
@Composable
fun MipLoadingItemPreview() {
    RmTheme {
        MipLoadingItemPreviewContent()
    }
}
