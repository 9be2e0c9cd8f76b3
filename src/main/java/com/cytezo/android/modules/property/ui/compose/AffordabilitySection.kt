/*
 * Renders a card that summarises mortgage affordability from an AffordabilityUiModel.
 * AffordabilitySection collects the model's state and, only when it is the Visible variant, hands
 * it to the private AffordabilityContent together with lambdas that forward clicks back to
 * onMIPClicked and onOpenForm. AffordabilityContent holds no state of its own: it lays out a
 * title, the monthly repayment, four mortgage-detail tags and a form button. It adds the MIP
 * button, an optional partner row and the disclaimer only when the state carries an mipSection.
 * The preview builds a Visible state by hand, so the content renders without a model.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityUiModel
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityUiState
import com.cytezo.android.modules.property.presentation.uimodel.affordability.EmbeddedMIPUIState
import com.cytezo.android.modules.property.presentation.uimodel.affordability.MortgageDetails
import com.cytezo.ui.StringDesc
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerShape
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.section.MortgageInPrinciplePartnerRow
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Binds the model to the stateless content. Any state other than Visible renders nothing, so the
 * section then takes no space in its parent.
 */
@Composable
fun AffordabilitySection(
    model: AffordabilityUiModel,
    modifier: Modifier = Modifier,
) {
    // Collecting here makes the composable recompose each time the model's state emits a new
    // value.
    val viewState by model.state.collectAsState()
    // The safe cast with an early return emits no UI for any non-Visible state and smart-casts the
    // value to Visible for the call below.
    val visible = viewState as? AffordabilityUiState.Visible
        ?: return

    // The click lambdas wrap the model calls, so the content never receives the model itself and
    // only sees plain callbacks.
    AffordabilityContent(
        visible = visible,
        onMipClick = { model.onMIPClicked() },
        onFormClick = { model.onOpenForm() },
        modifier = modifier,
    )
}

/**
 * Takes plain data and callbacks, so it can be previewed and tested without a model; every value
 * it shows is read from visible.
 */
@Composable
private fun AffordabilityContent(
    visible: AffordabilityUiState.Visible,
    onMipClick: () -> Unit,
    onFormClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag lets UI tests find the section; the caller's modifier goes on the card, not on
    // the inner columns.
    Card(
        modifier = modifier.testTag("AffordabilitySection"),
        shape = RmTheme.shapes.medium,
    ) {
        // Putting the background on the outer column fills the card's shape with the dim secondary
        // surface.
        Column(
            modifier = Modifier.background(RmTheme.componentColours.surfaces.dim.secondary),
        ) {
            // The horizontal padding here applies to every child, so no individual row pads its
            // own sides.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RmTheme.dimensions.x2),
            ) {
                Spacer(Modifier.height(RmTheme.dimensions.x2))

                Text(
                    text = stringResource(R.string.affordability_section_title),
                    style = RmTheme.typography.copy.copy(fontWeight = FontWeight.W500),
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // Marking the title as a heading lets screen readers jump straight to it;
                        // mergeDescendants false keeps it as its own node.
                        heading()
                    },
                )

                Spacer(Modifier.height(RmTheme.dimensions.x1_5))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(
                        top = RmTheme.dimensions.x1,
                        bottom = RmTheme.dimensions.x0_5,
                    ),
                ) {
                    IconContainer(
                        iconRes = R.drawable.ic_calendar_with_grid,
                        style = IconContainerStyle.Neutral,
                        size = IconContainerSize.Large,
                        iconSize = IconContainerIconSize.Mini,
                        shape = IconContainerShape.Rounded,
                    )
                    // Merging descendants with an empty semantics block makes accessibility read
                    // the label and amount as a single item, e.g. the label followed by "£2,866".
                    Column(
                        modifier = Modifier
                            .padding(horizontal = RmTheme.dimensions.x1_5)
                            .semantics(
                                mergeDescendants = true,
                            ) {},
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(
                                R.string.affordability_section_repayment_label
                            ),
                            color = MaterialTheme.colorScheme.secondary,
                            style = RmTheme.typography.extraSmallCopy,
                        )
                        // The amount arrives as a preformatted string; no number formatting
                        // happens in this composable.
                        Text(
                            text = visible.monthlyRepaymentAmount,
                            style = RmTheme.typography.largeTitle,
                        )
                    }
                }

                Spacer(Modifier.height(RmTheme.dimensions.x1_5))

                // FlowRow wraps tags onto a new line when they do not fit, with x1 spacing both
                // across and between lines; the merge makes the four tags read as one node.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                    modifier = Modifier.semantics(mergeDescendants = true) {},
                ) {
                    // Each detail is a StringDesc resolved with asString() during composition; the
                    // tags appear in the order price, deposit, rate, term.
                    RmTag(
                        text = visible.mortgageDetails.propertyPrice.asString(),
                        style = RmTagStyle.OutlinePrimary,
                    )
                    RmTag(
                        text = visible.mortgageDetails.depositAmount.asString(),
                        style = RmTagStyle.OutlinePrimary,
                    )
                    RmTag(
                        text = visible.mortgageDetails.interestRate.asString(),
                        style = RmTagStyle.OutlinePrimary,
                    )
                    RmTag(
                        text = visible.mortgageDetails.termInYears.asString(),
                        style = RmTagStyle.OutlinePrimary,
                    )
                }

                Spacer(Modifier.height(RmTheme.dimensions.x1_5))

                // Shown whether or not mipSection is present; in the real section the click
                // reaches model.onOpenForm().
                TertiarySupportingButton(
                    content = ButtonContent.LeadingIcon(
                        icon = R.drawable.ic_refresh,
                        text = stringResource(R.string.affordability_section_form_cta),
                    ),
                    onClick = onFormClick,
                )

                // Everything from here to the end of the column, including the disclaimer and the
                // trailing spacer, appears only when mipSection is non-null.
                visible.mipSection?.let { mipUI ->
                    Spacer(Modifier.height(RmTheme.dimensions.x2))
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        content = if (mipUI.showExternalLinkIcon) {
                            // showExternalLinkIcon selects the variant with a trailing
                            // external-link icon; otherwise the same cta text is shown with no
                            // icon.
                            ButtonContent.TrailingIcon(
                                icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                                text = mipUI.cta,
                            )
                        } else {
                            ButtonContent.Text(
                                text = mipUI.cta,
                            )
                        },
                        onClick = onMipClick,
                    )

                    // The partner row is optional within the MIP block; its spacer sits inside the
                    // let, so no gap is left when partner is null.
                    mipUI.partner?.let { partner ->
                        Spacer(Modifier.height(RmTheme.dimensions.x2))
                        MortgageInPrinciplePartnerRow(
                            ui = partner,
                        )
                    }

                    Spacer(Modifier.height(RmTheme.dimensions.x2))
                    // disclaimer is a field of Visible rather than of mipSection, but it is
                    // displayed only inside this block.
                    Text(
                        text = visible.disclaimer,
                        color = MaterialTheme.colorScheme.contentTertiary,
                        style = RmTheme.typography.extraSmallCopy,
                    )

                    // Bottom spacing for the card; when mipSection is null, no spacer follows the
                    // form button.
                    Spacer(Modifier.height(RmTheme.dimensions.x2_5))
                }
            }
        }
    }
}

/**
 * Fills every optional part, so the MIP button with its icon, the partner row and the disclaimer
 * are all rendered; both callbacks do nothing.
 */
@RmPreview
@Composable
private fun AffordabilityContentPreview() {
    RmTheme {
        RmPreviewColumn {
            // Calls the private content directly with a hand-built Visible state, bypassing the
            // model and its state collection.
            AffordabilityContent(
                visible = AffordabilityUiState.Visible(
                    mipSection = EmbeddedMIPUIState(
                        cta = "Get a Mortgage in Princple",
                        showExternalLinkIcon = true,
                        partner = MortgageInPrinciplePartnerUi(
                            "Sample Bank",
                            "Powered by",
                            MortgageInPrincipleLogoUrlUi(
                                "https://media.example/assets/partner-logo-light.png",
                                "https://media.example/assets/partner-logo-dark.png",
                            )
                        )
                    ),
                    monthlyRepaymentAmount = "£2,866",
                    mortgageDetails = MortgageDetails(
                        propertyPrice = StringDesc.RawString("Property: £600,000"),
                        depositAmount = StringDesc.RawString("Deposit: £60,000"),
                        interestRate = StringDesc.RawString("Interest rate: 4.9%"),
                        termInYears = StringDesc.RawString("Term: 30 yrs"),
                    ),
                    disclaimer = "These results are estimates and are only intended as" +
                            " a guide. Make sure you obtain accurate figures from" +
                            " your lender before committing to any mortgage. Your" +
                            " home may be repossessed if you do not keep up" +
                            " repayments on a mortgage.",
                ),
                onMipClick = {},
                onFormClick = {},
            )
        }
    }
}
