/*
 * Draws a screen where the user picks one of up to two valuation products, and connects it to a
 * view model. ValuationSelectionScreen reads the model's state, sends the model's one-off commands
 * to the caller's navigation callbacks or to the URI handler, calls registerScreen from a
 * lifecycle hook, and hands the drawing to ValuationSelectionContent. The content composable keeps
 * no state of its own: it takes a UI state and an event callback, so the preview can drive it with
 * fixed values. Each product is drawn by ValuationProductCard from resource ids, and each card's
 * button sends its own selection event to onUiEvent.
 */
package com.cytezo.valuation.view.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.presentation.selection.ValuationSelectionCommand
import com.cytezo.valuation.presentation.selection.ValuationSelectionUiEvent
import com.cytezo.valuation.presentation.selection.ValuationSelectionUiState
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel
import com.cytezo.ui.R as RmUiR

/**
 * Connects the view model to the stateless content. State flows down into the content, UI events
 * flow up to the model, and commands from the model are turned into navigation or URL opening
 * here.
 */
@Composable
internal fun ValuationSelectionScreen(
    model: ValuationSelectionViewModel,
    onNavigateToAgents: () -> Unit,
    onBack: () -> Unit,
) {
    // Because of the delegate, each read of state follows the model's latest value.
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // updates are gathered while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // The handler is read here in composition because a CompositionLocal cannot be read inside the
    // plain command lambda below.
    val uriHandler = LocalUriHandler.current

    // Back and NavigateToAgents call the callbacks passed in by the caller. OpenUrl passes
    // command.url as it is to the platform URI handler.
    com.cytezo.ui.layout.CommandHandler(commands = model.commands) { command ->
        when (command) {
            ValuationSelectionCommand.Back -> onBack()

            is ValuationSelectionCommand.NavigateToAgents -> onNavigateToAgents()

            is ValuationSelectionCommand.OpenUrl -> uriHandler.openUri(command.url)
        }
    }

    // registerScreen is passed as the onResume action, bound to the current lifecycle owner.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.registerScreen() },
    )

    // The method reference passes every UI event straight to the model, unchanged.
    ValuationSelectionContent(
        state = state,
        onUiEvent = model::onUiEvent,
    )
}

@Composable
internal fun ValuationSelectionContent(state: ValuationSelectionUiState, onUiEvent: (ValuationSelectionUiEvent) -> Unit) {
    // testTagsAsResourceId on the root exposes test tags of this subtree as resource ids for UI
    // Automator. Each click lambda below is wrapped in remember(onUiEvent), so it keeps the same
    // instance across recompositions and is rebuilt only when onUiEvent changes.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.valuation_title),
                navigation = TopAppBarNavigation.Back(
                    onClick = remember(onUiEvent) { { onUiEvent(ValuationSelectionUiEvent.Back) } }
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier order matters here: verticalScroll comes before padding, so the padding
            // scrolls with the content. widthIn comes after padding, so it caps the inner content.
            // The column is at most maxItemWidthForSmallMarginDesign plus two x2 paddings wide,
            // and TopCenter centres it on wider screens.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .verticalScroll(rememberScrollState())
                    .padding(RmTheme.dimensions.x2)
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This gap adds to the column's own x2 padding, so the step label sits two x2
                // units below the top bar.
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                Text(
                    text = stringResource(R.string.valuation_selection_step_two_of_four),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
                // heading() lets screen readers jump to this title. Tablets use the larger
                // largeTitle style, and other devices use title.
                Text(
                    text = stringResource(R.string.valuation_selection_title),
                    modifier = Modifier.semantics { heading() },
                    color = MaterialTheme.colorScheme.onSurface,
                    style = if (RmTheme.isTablet) {
                        RmTheme.typography.largeTitle
                    } else {
                        RmTheme.typography.title
                    }
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

                // Which cards appear depends only on the two availability flags. If both are
                // false, only the two texts are shown.
                if (state.products.lvaAvailable) {
                    ValuationProductCard(
                        titleRes = R.string.valuation_selection_lva_title,
                        descriptionRes = R.string.valuation_selection_lva_description,
                        items = listOf(
                            R.string.valuation_selection_lva_item_one,
                            R.string.valuation_selection_lva_item_two,
                            R.string.valuation_selection_lva_item_three,
                        ),
                        ctaRes = R.string.valuation_selection_lva_cta,
                        iconRes = null,
                        onClick = remember(onUiEvent) { { onUiEvent(ValuationSelectionUiEvent.LvaSelected) } }
                    )
                }

                // The gap is added only when both cards appear, so a single card has no spare
                // space around it. With only oavAvailable true, the OAV card follows the x3 spacer
                // directly.
                if (state.products.lvaAvailable && state.products.oavAvailable) {
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                }

                // This card passes an icon, so its button gets a leading icon. The LVA card passes
                // null and gets a plain text button.
                if (state.products.oavAvailable) {
                    ValuationProductCard(
                        titleRes = R.string.valuation_selection_oav_title,
                        descriptionRes = R.string.valuation_selection_oav_description,
                        items = listOf(
                            R.string.valuation_selection_oav_item_one,
                            R.string.valuation_selection_oav_item_two,
                            R.string.valuation_selection_oav_item_three,
                        ),
                        ctaRes = R.string.valuation_selection_oav_cta,
                        iconRes = RmUiR.drawable.ic_external_link_bold,
                        onClick = remember(onUiEvent) { { onUiEvent(ValuationSelectionUiEvent.OavSelected) } }
                    )
                }
            }
        }
    }
}

/**
 * Draws one product as a flat card: a title, a description, one tick row per entry in items, and a
 * full-width button. Each entry in items must be a string resource id, because each is passed to
 * stringResource.
 */
@Composable
private fun ValuationProductCard(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    items: List<Int>,
    @StringRes ctaRes: Int,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit
) {
    // Only the container colour is changed from the default card colours. Zero elevation keeps the
    // card flat on the background.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors().copy(
            containerColor = RmTheme.componentColours.surfaces.dim.secondary,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // spacedBy puts an x2 gap between every child, including each tick row and the button.
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x2_5),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(titleRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
            )
            Text(
                text = stringResource(descriptionRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy
            )
            // Rows keep the order of items. An empty list gives no rows, leaving the description
            // followed directly by the button.
            items.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tick is decorative, so contentDescription is null and the text beside it
                    // carries the meaning. Its vertical padding is given as 3.sp and converted to
                    // dp, so it grows with the font scale (3.dp at scale 1). This keeps the tick
                    // lined up with the first line of top-aligned text.
                    Icon(
                        painter = painterResource(RmUiR.drawable.ic_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = with(LocalDensity.current) { 3.sp.toDp() })
                            .size(RmTheme.dimensions.x2),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(
                        modifier = Modifier.width(RmTheme.dimensions.x1)
                    )
                    // Long item text wraps beside the tick, because the Row lays it out in the
                    // width left after the icon and spacer.
                    Text(
                        text = stringResource(item),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copy
                    )
                }
            }
            // A non-null iconRes selects LeadingIcon. The smart-cast iconRes is used inside let,
            // not the receiver. A null iconRes falls through the elvis operator to a text-only
            // button. Both kinds show the same ctaRes label.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = iconRes?.let {
                    ButtonContent.LeadingIcon(
                        icon = iconRes,
                        text = stringResource(ctaRes)
                    )
                } ?: ButtonContent.Text(
                    text = stringResource(ctaRes)
                ),
                onClick = onClick
            )
        }
    }
}

/**
 * The preview sets both flags to true, so it shows the fullest layout: both cards with the gap
 * between them. The no-op onUiEvent means taps do nothing.
 */
@RmScreenPreview
@Composable
private fun ValuationSelectionContentPreview() {
    RmTheme {
        ValuationSelectionContent(
            state = ValuationSelectionUiState(
                products = ValuationProducts(
                    lvaAvailable = true,
                    oavAvailable = true,
                )
            ),
            onUiEvent = {}
        )
    }
}
