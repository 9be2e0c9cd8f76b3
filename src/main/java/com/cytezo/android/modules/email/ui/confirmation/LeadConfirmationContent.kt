/*
 * Runs the lead confirmation screen from a view model. State is collected into composition, and
 * every user action becomes a LeadConfirmationUiEvent passed to a remembered handler. The screen
 * registers launchers for the valuation and marketing-preferences activities and hands them, with
 * the finish callback, to the command collector, which runs only while the screen is at least
 * STARTED. The small builders wrap that event callback into the click handlers the item
 * composables take. The item composables draw one kind of confirmation item each.
 */
package com.cytezo.android.modules.email.ui.confirmation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.android.modules.property.ui.compose.AgentInfo
import com.cytezo.household.presentation.common.HouseholdMembersBottomSheet
import com.cytezo.household.presentation.common.HouseholdSheetMode
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.propertycard.PropertyInfoWithPhotos
import com.cytezo.ui.section.MortgageInPrinciple
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The lead confirmation screen of this version: its items in order, each drawn by
 * LeadConfirmationItemContent, then the way back to the property. Commands of the view model run
 * while the screen is started.
 */
@Composable
internal fun LeadConfirmationScreen(
    model: LeadConfirmationViewModel,
    finishActivity: () -> Unit,
) {
    // Each new state from the model recomposes the screen.
    val state by model.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // A new handler is built only if the model instance changes, so it survives ordinary
    // recompositions.
    val onUiEvent = remember(model) { LeadConfirmationUiEventHandler(model) }

    // System back sends the same CloseScreen event as the toolbar close, so both exits behave the
    // same.
    BackHandler { onUiEvent(LeadConfirmationUiEvent.CloseScreen) }
    // The snackbar shown follows state.snackbar, and its dismissal is reported back to the model.
    SnackbarHandler(snackbarUi = state.snackbar, snackbarHostState = snackbarHostState, onDismissed = model::onSnackbarDismiss)
    // model::registerScreen is given as the onResume callback of this lifecycle owner.
    LifecycleComposable(lifecycleOwner = lifecycleOwner, onResume = model::registerScreen)

    // A finished valuation journey removes the valuation content from the screen.
    val valuationLauncher = rememberLauncherForActivityResult(ValuationResultContract()) { finished ->
        if (finished) onUiEvent(LeadConfirmationUiEvent.RemoveLvaContent)
    }
    // The activity's result value is ignored; the model is told after every return from marketing
    // preferences.
    val marketingPreferencesLauncher = rememberLauncherForActivityResult(MarketingPreferencesResultContract()) {
        model.handlePostMarketingConsent()
    }
    // Keyed on the model, so it restarts only for a new model. repeatOnLifecycle cancels
    // collection below STARTED and starts it again on return, so no command is handled while the
    // screen is stopped. Both launchers are registered during composition above, before this
    // effect can use them.
    LaunchedEffect(model) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLeadConfirmationCommands(model, context, valuationLauncher, marketingPreferencesLauncher, finishActivity)
        }
    }

    Scaffold(
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.enquiry_property_lead_confirmation_title),
                navigation = TopAppBarNavigation.Close { onUiEvent(LeadConfirmationUiEvent.CloseScreen) },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
    ) { padding ->
        val itemContent = LeadConfirmationItemContent(state.items, onUiEvent)
        // Scaffold padding keeps the list clear of the top bar, and the items are spaced x4 apart.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentPadding = PaddingValues(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x4),
        ) {
            // Items are built by index from the current list, and each is drawn by itemContent in
            // its LazyItemScope.
            items(count = state.items.size) { index -> itemContent(this, index) }
            // The return button is always the last row, even when there are no items.
            item {
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(stringResource(R.string.enquiry_property_lead_enquiry_return_to_property)),
                    onClick = { onUiEvent(LeadConfirmationUiEvent.ReturnToProperty) },
                )
            }
        }
    }

    // The sheet is always composed, and only its visibility follows the state. When hidden, it
    // gets no members and an empty invite message.
    val shownInvite = state.householdInviteSheet as? HouseholdInviteSheetUi.Shown
    HouseholdMembersBottomSheet(
        isVisible = shownInvite != null,
        members = shownInvite?.members.orEmpty(),
        mode = HouseholdSheetMode.Invite(shownInvite?.inviteMessage.orEmpty()),
        onAction = { onUiEvent(LeadConfirmationUiEvent.DismissHouseholdInviteSheet) },
    )
}

/**
 * Each call builds a new handler object around onUiEvent, with nothing remembered. This holds for
 * the builders below too.
 */
internal fun onEnquiryDetailsEvent(onUiEvent: (LeadConfirmationUiEvent) -> Unit): (LeadConfirmationUiEvent) -> Unit =
    UiEventForwarder(onUiEvent)

internal fun onHouseholdPrimaryClick(onUiEvent: (LeadConfirmationUiEvent) -> Unit): () -> Unit =
    RetryHouseholdClickHandler(onUiEvent)

internal fun onHouseholdSecondaryClick(onUiEvent: (LeadConfirmationUiEvent) -> Unit): () -> Unit =
    InviteHousematesClickHandler(onUiEvent)

/**
 * Unlike the others, this handler also holds the item it was built for.
 */
internal fun onMipClick(onUiEvent: (LeadConfirmationUiEvent) -> Unit, item: LeadConfirmationUiItem): () -> Unit =
    MipUrlClickHandler(onUiEvent, item)

internal fun onEnquireErrorClick(onUiEvent: (LeadConfirmationUiEvent) -> Unit): () -> Unit =
    AllEnquiriesClickHandler(onUiEvent)

internal fun onEnquireLoadingClick(onUiEvent: (LeadConfirmationUiEvent) -> Unit): () -> Unit =
    AllEnquiriesLinkClickHandler(onUiEvent)

internal fun onLvaClick(onUiEvent: (LeadConfirmationUiEvent) -> Unit): () -> Unit =
    LvaClickHandler(onUiEvent)

/**
 * Both the photo tap and the view-all button send their events through onNavigateToSentEnquiries.
 */
@Composable
internal fun EnquiryDetailsItem(
    state: LeadConfirmationUiItem.EnquiryDetailsItem,
    onNavigateToSentEnquiries: (LeadConfirmationUiEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
        ItemTitle(R.string.enquiry_property_lead_enquiry_detail_title)
        AgentInfo(name = state.agentName, subtitle = state.agentAddress, imageUrl = state.agentLogo)
        // A photo tap passes the full photo list with the tapped index. Bedroom and bathroom
        // counts are shown as their plain number strings.
        PropertyInfoWithPhotos(
            photos = state.photos.map { it.url },
            title = state.price,
            subtitle = state.address,
            propertyType = state.propertyType,
            bedrooms = state.bedrooms.toString(),
            bathrooms = state.bathrooms.toString(),
            onPhotoClick = { index -> onNavigateToSentEnquiries(LeadConfirmationUiEvent.NavigateToPropertyPhotos(state.photos, index)) },
        )
        // The button sends NavigateToAllEnquires.
        ViewAllEnquiriesButton { onNavigateToSentEnquiries(LeadConfirmationUiEvent.NavigateToAllEnquires) }
    }
}

@Composable
internal fun MipItem(
    mortgageInPrinciple: LeadConfirmationUiItem.MortgageInPrinciple,
    onMipClick: () -> Unit,
) {
    // Maps the item's title, call to action, bullets and partner straight onto the shared section.
    MortgageInPrinciple(
        text = mortgageInPrinciple.title,
        buttonText = mortgageInPrinciple.cta,
        bulletPoints = mortgageInPrinciple.bullets,
        partnerUi = mortgageInPrinciple.partner,
        onButtonClick = onMipClick,
    )
}

@Composable
internal fun MipLoadingItem() {
    // While loading, only the section title is shown.
    ItemTitle(R.string.enquiry_property_lead_confirmation_mip_title)
}

@Composable
internal fun LvaItem(onLvaClick: () -> Unit) {
    // The valuation offer is a title, a message and a full-width button.
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
        ItemTitle(R.string.enquiry_property_lead_confirmation_house_worth_title)
        Text(text = stringResource(R.string.enquiry_property_lead_confirmation_house_worth_message), style = RmTheme.typography.copy)
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(stringResource(R.string.enquiry_property_lead_confirmation_house_worth_button)),
            onClick = onLvaClick,
        )
    }
}

/**
 * While the enquiry details load, and when they failed, all enquiries can still be reached.
 */
@Composable
internal fun EnquireLoadingItem(onButtonClick: () -> Unit) {
    // Only the title and the all-enquiries button are shown.
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
        ItemTitle(R.string.enquiry_property_lead_enquiry_detail_title)
        ViewAllEnquiriesButton(onButtonClick)
    }
}

/**
 * Draws exactly the loading item, so changing EnquireLoadingItem changes the error item too.
 */
@Composable
internal fun EnquireErrorItem(onButtonClick: () -> Unit) = EnquireLoadingItem(onButtonClick)

@Composable
private fun ItemTitle(title: Int) {
    // Takes a string resource id and draws it in the title style on the surface colour.
    Text(text = stringResource(title), color = MaterialTheme.colorScheme.onSurface, style = RmTheme.typography.title)
}

@Composable
private fun ViewAllEnquiriesButton(onClick: () -> Unit) {
    // All-enquiries buttons share this label and fill the width.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        content = ButtonContent.Text(stringResource(R.string.enquiry_property_lead_enquiry_view_all_enquiries)),
        onClick = onClick,
    )
}
