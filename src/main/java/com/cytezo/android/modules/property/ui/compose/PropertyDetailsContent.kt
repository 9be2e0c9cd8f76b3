/*
 * Renders the property details screen as one vertically scrolling column of sections built from a
 * PropertyDetailsContent value, with a modal bottom sheet over it whose contents depend on the
 * PropertyDetailsModal variant. The full-width image carousel sits in the outer column, and a
 * narrower inner column stacks the other sections in a fixed order, skipping any whose content is
 * null. The sheet is visible whenever the modal is not Disabled, and dismissing it calls
 * onDismiss. The caller's scrollToItemRequester is attached to the affordability section so that
 * section can be brought into view.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.ads.ui.BannerAdView
import com.cytezo.android.modules.property.presentation.PropertyDetailsContent
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyDetailsContent(
    content: PropertyDetailsContent,
    modal: PropertyDetailsModal,
    onDismiss: () -> Unit,
    scrollToItemRequester: BringIntoViewRequester
) {
    // Only the Disabled variant hides the sheet; every other variant shows it.
    val modalVisible = modal !is PropertyDetailsModal.Disabled

    // Shared by the inner column and NavigationSection so the navigation items use the same gap as
    // the sections around them.
    val spacing = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5)

    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = RmTheme.componentColours.surfaces.dim.primary)
                .verticalScroll(rememberScrollState())
                .testTag("PropertyDetailsContent"),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Placed outside the padded, width-limited inner column so the carousel spans the full
            // screen width.
            ImageCarouselSection(content.imageCarousel)

            // Modifier order matters here: horizontal padding is applied first, then the cardWidth
            // limit, then bottom padding below the last section.
            Column(
                modifier = Modifier
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .cardWidth()
                    .padding(bottom = RmTheme.dimensions.x2),
                verticalArrangement = spacing,
                horizontalAlignment = Alignment.Start
            ) {
                PhoneLeadEnquirySection(content.phoneLeadEnquiry)
                PropertyInformationSection(content.propertyInformation)
                TenancyInfoSection(content.tenancyInformation)
                FloorplanSection(content.floorplan)
                DescriptionSection(content.description)
                // The brochure, banner ad, affordability, stamp duty and glossary sections are
                // optional, and a null value drops the section without leaving a placeholder.
                content.brochure?.let {
                    BrochureSection(it)
                }
                SpecificationsSection(content.specifications)
                NavigationSection(
                    content.navigation,
                    spacing
                )
                content.bannerAdPlacement?.let {
                    BannerAdView(it)
                }
                MortgageCalculatorSection(content.mortgageCalculator)
                // The requester is attached only here, so when affordability is null,
                // bring-into-view requests have no target in this layout.
                content.affordability?.let { AffordabilitySection(it, Modifier.bringIntoViewRequester(scrollToItemRequester)) }
                content.stampDutyCalculator?.let { StampDutyCalculatorSection(it) }
                MortgageInPrincipleSection(content.mortgageInPrinciple)
                NoteSection(content.note)
                content.glossary?.let {
                    GlossarySection(it)
                }
            }
        }
    }

    // The sheet is always composed and is shown or hidden through isShown rather than being added
    // or removed.
    RmModalBottomSheet(
        isShown = modalVisible,
        onDismissRequest = onDismiss
    ) {
        SetAppearanceLightStatusBars()
        // The Disabled branch renders nothing, and in that case isShown is false anyway.
        when (modal) {
            is PropertyDetailsModal.Brochure -> {
                BrochureModal(brochures = modal.brochures) { modal.onBrochureSelected(it) }
            }

            is PropertyDetailsModal.StampDuty -> SaveSearchGoalModal({ modal.onDismiss() }, { modal.onSaveClicked() })
            is PropertyDetailsModal.MyPlacesSignIn -> MyPlacesSignInModal { modal.onSignIn() }
            is PropertyDetailsModal.Affordability -> {
                // Collects the modal's form state flow with lifecycle awareness, so the modal
                // recomposes on each new state and collection pauses while the lifecycle is below
                // started.
                val formState by modal.formState.collectAsStateWithLifecycle()
                AffordabilityModal(onValueChange = { field, value -> modal.onFieldChange(field, value) }, onFieldFocus = modal.onUnfocused, onRecalculate = modal.onSubmitForm, onHighlightInvalidComplete = modal.onHighlightInvalidComplete, formState = formState)
            }
            is PropertyDetailsModal.Disabled -> {}
        }
    }
}
