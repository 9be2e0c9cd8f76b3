/*
 * Renders a property's summary card with its price, share and save actions, address, optional
 * extras and a grid of specification boxes. PropertyInformationSection collects the model's state
 * and passes it, with bound model callbacks, to the stateless PropertyInformationSectionContent.
 * That function stacks an optional status sticker, CostAndActions, AddressAndTags and
 * Specifications inside one rounded, tinted column. Specifications splits its list into rows of
 * two or three equal-width cells, depending on whether the layout is a tablet. A preview supplies
 * a sample state with every optional part present.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiModel
import com.cytezo.ui.StatusSticker
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.heart.RmHeart
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyInformationSection(model: PropertyInformationUiModel) {
    // Each emission of the model's state flow recomposes this section, and the whole state object
    // is handed down so each child reads only the fields it needs.
    val state by model.state.collectAsState()
    // The launcher is called during composition with references to the model's success and failure
    // handlers, so sign-in outcomes are reported to the model rather than to this UI.
    model.signInLauncher.launcher(model::onSignInSuccess, model::onSignInFailure)
    PropertyInformationSectionContent(
        state = state,
        onShareClick = model::shareClicked,
        onSaveChanged = model::saveChanged,
        onCanYouAffordItClick = model::canYouAffordItClicked,
        showCanYouAffordIt = model.shouldShowCanYouAffordItAction()
    )
}

/**
 * Takes only plain values and lambdas, so the preview and tests can drive it without a model.
 */
@Composable
fun PropertyInformationSectionContent(
    state: PropertyInformationUiModel.State,
    onShareClick: () -> Unit,
    onSaveChanged: (Boolean) -> Unit,
    onCanYouAffordItClick: () -> Unit,
    showCanYouAffordIt: Boolean
) {
    // Clipping comes before the background so the fill is drawn inside the rounded shape; in the
    // other order the corners would be painted square.
    Column(
        Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary)
    ) {
        // The sticker and its space appear only when the status is non-null.
        state.status?.let { StatusSticker(it) }
        CostAndActions(state, onShareClick, onSaveChanged)
        AddressAndTags(state, showCanYouAffordIt, onCanYouAffordItClick)
        val spacing = RmTheme.dimensions
        Specifications(
            Modifier.padding(spacing.x2),
            state.specs
        )
    }
}

@Composable
private fun AddressAndTags(
    state: PropertyInformationUiModel.State,
    showCanYouAffordIt: Boolean,
    onCanYouAffordItClick: () -> Unit
) {
    val spacing = RmTheme.dimensions
    Column(
        Modifier.padding(
            start = spacing.x2,
            top = spacing.x1,
            end = spacing.x2,
            bottom = spacing.x2
        )
    ) {
        Text(
            text = state.address,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        // The spacer sits inside the condition, so no gap is left when the button is hidden.
        if (showCanYouAffordIt) {
            Spacer(Modifier.height(spacing.x1))
            val canYouAffordIt = stringResource(R.string.property_information_can_you_afford_it)
            TertiaryButton(
                content = ButtonContent.LeadingIcon(com.cytezo.ui.R.drawable.ic_coins_stacked, text = canYouAffordIt),
                onClick = onCanYouAffordItClick
            )
        }
        // A null date removes both the text and its spacer.
        state.date?.let { date ->
            Spacer(Modifier.height(spacing.x1))
            Text(
                text = date,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
            )
        }
        // The flow row wraps tags onto further lines with x1 gaps in both directions; an empty
        // list skips it and its spacer entirely.
        if (state.tags.isEmpty().not()) {
            Spacer(Modifier.height(spacing.x2))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacing.x1, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(spacing.x1, Alignment.Top)
            ) {
                state.tags.forEach { tag ->
                    RmTag(tag.text, tag.tagStyle)
                }
            }
        }
    }
}

@Composable
private fun CostAndActions(state: PropertyInformationUiModel.State, onShareClick: () -> Unit, onSaveChanged: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(RmTheme.dimensions.x2)) {
        // Merging descendants makes accessibility services read the price and its qualifier as one
        // node.
        Column(Modifier.semantics(true) {}) {
            Text(
                text = state.price,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.title,
            )
            state.priceQualifier?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
        // The weighted spacer takes all leftover width, which pushes the share and save controls
        // to the end edge.
        Spacer(Modifier.weight(1f))
        val spacing = RmTheme.dimensions
        Row {
            // The button is forced to the minimum accessible height, and its icon has no content
            // description.
            IconButton(
                onClick = onShareClick,
                modifier = Modifier
                    .size(spacing.minAccessibleHeight)
            ) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
            // The heart shows isHeartFilled, shows a pressed look while heartActionInProgress is
            // true, and sends toggles to onSaveChanged; the test tag lets UI tests find it.
            RmHeart(
                modifier = Modifier.testTag("SaveButtonTestTag"),
                pressed = state.heartActionInProgress,
                checked = state.isHeartFilled,
                onCheckedChange = onSaveChanged
            )
        }
    }
}

@Composable
fun Specifications(modifier: Modifier, specs: List<FactBoxModel>) {
    Column(modifier, verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2)) {
        val columns = if (RmTheme.isTablet()) 3 else 2
        // For example, five specs on a tablet give a row of three and a row of two, and six specs
        // on a phone give three full rows of two.
        specs.chunked(columns).forEach { row ->
            Row(horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1), verticalAlignment = Alignment.Top) {
                row.forEach {
                    FactBox(it, Modifier.weight(1f))
                }
                // Fill the missing cells of a short last row so boxes keep the same width
                val emptyColumns = columns - row.size
                // Only a short last row passes this check; the guard is needed because a weight
                // must be positive, and a full row would give zero.
                if (emptyColumns > 0) {
                    Spacer(Modifier.weight(emptyColumns.toFloat()))
                }
            }
        }
    }
}

/**
 * Because when is used as an expression, it must cover every Style value, so a new value fails to
 * compile until it is mapped here.
 */
private val PropertyInformationUiModel.State.Tag.tagStyle: RmTagStyle
    @Composable
    get() = when (style) {
        PropertyInformationUiModel.State.Tag.Style.Green -> RmTagStyle.CoreSecondary
    }

/**
 * Every optional field is filled and the button is shown, so all parts of the card appear; the six
 * specs give full rows on both phone and tablet, and one spec uses a Link box and another a
 * subValue.
 */
@RmPreview
@Composable
private fun PropertyInformationSectionContentPreview() {
    val tags = listOf(
        PropertyInformationUiModel.State.Tag("Built for renters", PropertyInformationUiModel.State.Tag.Style.Green),
        PropertyInformationUiModel.State.Tag("New home", PropertyInformationUiModel.State.Tag.Style.Green)
    )
    val specs = listOf(
        FactBoxModel.Regular("PROPERTY TYPE", "Semi-detached", R.drawable.ic_house),
        FactBoxModel.Regular("BEDROOMS", "3", com.cytezo.ui.R.drawable.ic_bedrooms),
        FactBoxModel.Regular("BATHROOMS", "2", com.cytezo.ui.R.drawable.ic_bath_regular),
        FactBoxModel.Regular("SIZE", "861 sq ft", com.cytezo.ui.R.drawable.ic_floorplan, subValue = "80 sq m"),
        FactBoxModel.Link("TENURE TYPE", "Leasehold") {},
        FactBoxModel.Regular("SHARED OWNERSHIP", "50%"),
    )
    RmTheme {
        RmPreviewColumn {
            PropertyInformationSectionContent(
                state = PropertyInformationUiModel.State(
                    heartActionInProgress = false,
                    price = "£600,000",
                    priceQualifier = "Guide price",
                    address = "Maple Court, Example Town, AB1 2CD",
                    date = "Added on: 10/02/2022",
                    status = "OFF THE MARKET",
                    tags = tags,
                    specs = specs
                ),
                onShareClick = { },
                onSaveChanged = { },
                onCanYouAffordItClick = { },
                showCanYouAffordIt = true
            )
        }
    }
}
