/*
 * Renders a renter checklist screen: a task-count header, step cards with checkboxes and optional
 * external links, an optional product section, optional FAQs and a disclaimer, plus a bottom sheet
 * for longer product details. The outer screen composable gets a ViewModel built from its
 * navigation arguments, collects its state and routes its one-off commands to finishing, a
 * snackbar or the browser, then hands off to a stateless overload. That overload switches on the
 * UI state and owns the bottom-sheet state: product sections call back with a title, optional
 * description and body, which are stored in a Modal value before the sheet is made visible. Every
 * user action travels upward as a RenterChecklistUserProgressionUiEvent through one onUiEvent
 * callback, so none of these composables change the checklist data themselves.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.RenterChecklistUserProgression
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStepCallToAction
import com.cytezo.enquiries.domain.SectionTip
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionCommand
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionUiEvent
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionUiState
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel
import com.cytezo.ui.IconTextInformationSection
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.expandable.ExpandableItem
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.test.LocalScreenshotTest
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks

import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Stateful entry point: it binds the five navigation arguments to a ViewModel, wires that
 * ViewModel's commands to platform actions and delegates all drawing to the stateless overload
 * below, which previews can call with a fixed state.
 */
@Composable
fun RenterChecklistUserProgressionScreen(
    id: Long,
    reference: String,
    type: String,
    source: String,
    index: Int,
    onFinish: () -> Unit,
) {
    // The assisted Hilt factory receives id, reference, type, source and index; the creation
    // callback runs only when a new ViewModel instance is created, so an instance that already
    // exists for this destination keeps the arguments it was first built with.
    val viewModel = hiltViewModel<
        RenterChecklistUserProgressionViewModel,
        RenterChecklistUserProgressionViewModel.Factory,
        >(
        creationCallback = { factory -> factory.create(id, reference, type, source, index) },
    )
    // Collecting with lifecycle awareness stops reading the state flow while the screen is below
    // the started state, and the delegated value triggers recomposition of the overload on each
    // new state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Scope tied to this composition; it is needed because showSnackbar suspends until the
    // snackbar is dismissed and cannot run directly inside the command handler.
    val scope = rememberCoroutineScope()
    // Remembered once and shared with RmModalScreen, so snackbars launched here appear in the host
    // that the screen layout places.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here, during composition, because a CompositionLocal cannot be read later inside the
    // command lambda.
    val uriHandler = LocalUriHandler.current

    // Each command is one-shot: Finish leaves via the caller's onFinish, ShowSnackbar queues a
    // message, OpenBrowser hands the URL to the platform URI handler.
    CommandHandler(viewModel.commands) { command ->
        when (command) {
            RenterChecklistUserProgressionCommand.Finish -> onFinish()
            is RenterChecklistUserProgressionCommand.ShowSnackbar -> scope.launch {
                snackbarHostState.showSnackbar(command.message)
            }
            is RenterChecklistUserProgressionCommand.OpenBrowser -> uriHandler.openUri(command.url)
        }
    }

    // The method reference forwards every UI event straight to the ViewModel; no event is handled
    // locally here.
    RenterChecklistUserProgressionScreen(uiState, snackbarHostState, viewModel::onUiEvent)
}

/**
 * Stateless overload: it draws whatever state it is given and reports actions through onUiEvent,
 * keeping only the bottom-sheet content and visibility as local state.
 */
@Composable
fun RenterChecklistUserProgressionScreen(
    uiState: RenterChecklistUserProgressionUiState,
    snackbarHostState: SnackbarHostState,
    onUiEvent: (RenterChecklistUserProgressionUiEvent) -> Unit,
) {
    // Holds the content of the sheet apart from its visibility, so dismissing only flips
    // modalVisible and the last Modal value stays set until another one is opened.
    val openModalState = remember {
        mutableStateOf(Modal())
    }

    // Starts hidden; only onShowModal sets it true and only onSheetDismiss sets it false.
    val modalVisible = remember {
        mutableStateOf(false)
    }

    // The title comes from the progression only in the Content state; in Loading, NoConnection and
    // SomethingWentWrong the toolbar title is an empty string. Lifecycle callbacks from the layout
    // are all forwarded as Resumed, whatever value they carry, and back navigation is sent as
    // BackPressed rather than finishing directly.
    RmModalScreen(
        title = (uiState as? RenterChecklistUserProgressionUiState.Content)?.userProgression?.title
            ?: "",
        isSheetVisible = modalVisible.value,
        onSheetDismiss = { modalVisible.value = false },
        onNavigate = { onUiEvent(RenterChecklistUserProgressionUiEvent.BackPressed) },
        onLifecycleEvent = { onUiEvent(RenterChecklistUserProgressionUiEvent.Resumed) },
        snackbarHostState = snackbarHostState,
        sheetContent = { Modal(openModalState.value) },
    ) { paddingValues ->
        Box(Modifier.padding(paddingValues)) {
            // The when covers four states; both error screens send the same Retry event, leaving
            // the choice of what to reload to the ViewModel.
            when (uiState) {
                RenterChecklistUserProgressionUiState.Loading -> LoadingScreen()
                RenterChecklistUserProgressionUiState.NoConnection -> NoConnectionScreen {
                    onUiEvent(RenterChecklistUserProgressionUiEvent.Retry)
                }
                RenterChecklistUserProgressionUiState.SomethingWentWrong -> SomethingGoneWrongScreen {
                    onUiEvent(RenterChecklistUserProgressionUiEvent.Retry)
                }
                is RenterChecklistUserProgressionUiState.Content -> RenterChecklistUserProgressionContent(
                    progression = uiState.userProgression,
                    onUiEvent = onUiEvent,
                    onShowModal = { title, description, body ->
                        openModalState.value = Modal(title, description, body)
                        modalVisible.value = true
                    },
                )
            }
        }
    }
}

/**
 * What the step and product modal shows: a title, an optional info line and the body text.
 */
private data class Modal(
    val title: String = "",
    val description: String? = null,
    val body: List<RichText> = emptyList(),
)

@Composable
private fun Modal(modal: Modal) {
    val scrollState = rememberScrollState()

    // Scroll back to the top whenever a different modal is shown.
    LaunchedEffect(modal) {
        scrollState.scrollTo(0)
    }

    LazyModalContainer(modal.title) {
        Column(Modifier.verticalScroll(scrollState)) {
            // The info line is optional: broadband modals pass null and so show only the body,
            // while insurance modals can pass a description, which adds the icon row and a spacer
            // above the body.
            if (modal.description != null) {
                IconTextInformationSection(
                    com.cytezo.ui.R.drawable.ic_info,
                    modal.description,
                    Modifier.padding(horizontal = RmTheme.dimensions.x2),
                )
                Spacer(Modifier.height(RmTheme.dimensions.x1))
            }
            // The body scrolls inside the sheet through the shared scrollState, which the effect
            // above resets to 0 when the Modal value changes by data-class equality; showing an
            // equal Modal again does not restart the effect.
            RichText(
                modal.body,
                RmTheme.typography.copy,
                MaterialTheme.colorScheme.onSurfaceVariant,
                Modifier
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .padding(top = RmTheme.dimensions.x1, bottom = RmTheme.dimensions.x2),
            )
        }
    }
}

/**
 * Lays out the header above the scrolling body and turns the body's step callbacks into the
 * matching UI events, while product events and modal requests pass through unchanged.
 */
@Composable
private fun RenterChecklistUserProgressionContent(
    progression: RenterChecklistUserProgression,
    onUiEvent: (RenterChecklistUserProgressionUiEvent) -> Unit,
    onShowModal: (String, String?, List<RichText>) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Counts are computed on each recomposition from the step list; for example five steps
        // with two marked completed give completedTasks 2 and totalTasks 5, and an empty list
        // gives 0 and 0.
        Header(
            duration = progression.duration,
            completedTasks = progression.steps.filter { it.isCompleted }.size,
            totalTasks = progression.steps.size,
        )
        Body(
            steps = progression.steps,
            product = progression.product,
            disclaimer = progression.disclaimer,
            sectionTip = progression.sectionTip,
            faqs = progression.faqs,
            onStepCtaClick = { url, text ->
                onUiEvent(RenterChecklistUserProgressionUiEvent.StepCtaClicked(url, text))
            },
            onStepCheckedChange = { stepId, checked ->
                onUiEvent(RenterChecklistUserProgressionUiEvent.StepCheckedChanged(stepId, checked))
            },
            onShowModal = onShowModal,
            onProductEvent = onUiEvent,
        )
    }
}

/**
 * Fixed strip above the list showing the completed-task count and, when present, a clock icon with
 * the duration text.
 */
@Composable
private fun Header(
    duration: String?,
    completedTasks: Int,
    totalTasks: Int,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(RmTheme.componentColours.surfaces.dim.secondary)
                .heightIn(min = RmTheme.dimensions.toolbarHeight)
                .padding(horizontal = RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two numbers are passed as format arguments to the tasks_completed string, so
            // their wording and order belong to that resource.
            Text(
                text = stringResource(R.string.tasks_completed, completedTasks, totalTasks),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
            )
            // With no duration only the count is shown; when both appear, SpaceBetween pushes the
            // duration to the far edge and the x4 spacer keeps a minimum gap between them.
            if (duration != null) {
                Spacer(Modifier.width(RmTheme.dimensions.x4))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(com.cytezo.ui.R.drawable.clockregular),
                        null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    // Limited to one line with an ellipsis so a long duration does not grow the
                    // header past its minimum toolbar height.
                    Text(
                        text = duration,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RmTheme.typography.copy,
                    )
                }
            }
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    }
}

/**
 * Builds the scrolling list in a fixed order: section tip, one card per step, product section,
 * FAQs and then the disclaimer. Each item is capped to the same maximum width and centred, so on
 * wide screens the content forms a single column.
 */
@Composable
private fun Body(
    steps: List<com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep>,
    product: RenterChecklistUserProgressionProduct?,
    disclaimer: List<RichText>,
    sectionTip: SectionTip?,
    faqs: List<RenterChecklistUserProgressionProduct.Faq>?,
    onStepCtaClick: (String, String) -> Unit,
    onStepCheckedChange: (String, Boolean) -> Unit,
    onShowModal: (String, String?, List<RichText>) -> Unit,
    onProductEvent: (RenterChecklistUserProgressionUiEvent.Product) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.dim.primary),
        contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tip is optional and, when present, is always the first item.
        if (sectionTip != null) {
            item {
                Notification(
                    sectionTip.title,
                    sectionTip.description,
                    style = NotificationStyle.Info,
                    modifier = Modifier
                        .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                        .padding(horizontal = RmTheme.dimensions.x2)
                        .padding(bottom = RmTheme.dimensions.x1),
                )
            }
        }
        // Items are not given keys, so remembered per-card state follows list position; the card
        // compensates by looking up its expanded flag by step alias.
        items(steps) { step ->
            StepCard(
                id = step.alias,
                title = step.title,
                description = step.content,
                isCompleted = step.isCompleted,
                isOptional = step.isOptional,
                logoUrl = step.providerLogoURL,
                callToAction = step.callToAction,
                modifier = Modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .fillMaxWidth(),
                onCtaClick = onStepCtaClick,
                onCheckedChange = { checked -> onStepCheckedChange(step.alias, checked) },
            )
        }
        // The product item is skipped when the progression has no product.
        if (product != null) {
            item {
                ProductSection(
                    product,
                    Modifier
                        .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                        .fillMaxWidth(),
                    onProductEvent,
                    onShowModal,
                )
            }
        }
        // FAQs are shown only when the list is neither null nor empty, so both cases produce no
        // header.
        faqs?.takeIf { it.isNotEmpty() }?.let { faqList ->
            item {
                FaqsSection(
                    faqs = faqList,
                    modifier = Modifier
                        .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                        .padding(horizontal = RmTheme.dimensions.x2)
                        .fillMaxWidth(),
                    onFaqOpened = { title ->
                        onProductEvent(RenterChecklistUserProgressionUiEvent.Product.FaqOpened(title))
                    },
                )
            }
        }
        // The disclaimer is always the last item, even when its list is empty.
        item {
            RichText(
                disclaimer,
                RmTheme.typography.smallCopy,
                MaterialTheme.colorScheme.contentTertiary,
                Modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Card of expandable FAQ entries under an upper-case heading, reporting the title of an entry
 * through onFaqOpened.
 */
@Composable
fun FaqsSection(
    faqs: List<RenterChecklistUserProgressionProduct.Faq>,
    modifier: Modifier,
    onFaqOpened: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        // Locale.ROOT keeps the upper-casing the same on every device instead of following
        // locale-specific case rules such as Turkish dotted and dotless i.
        Text(
            text = stringResource(R.string.frequently_asked_questions).uppercase(Locale.ROOT),
            modifier = Modifier.padding(vertical = RmTheme.dimensions.x1),
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
        )
        for (faq in faqs) {
            // The FAQ title is both the visible label and the value reported, so two FAQs with the
            // same title report the same string.
            ExpandableItem(faq.title, { onFaqOpened(faq.title) }) {
                RichText(
                    faq.content,
                    RmTheme.typography.copy,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * Card for one checklist step: a status tag and optional provider logo, the title with a checkbox,
 * then either a "see more" link or the description, and an optional external call-to-action
 * button.
 */
@Composable
private fun StepCard(
    id: String,
    title: String,
    description: List<RichText>,
    isCompleted: Boolean,
    isOptional: Boolean,
    logoUrl: String?,
    callToAction: RenterChecklistUserProgressionStepCallToAction?,
    modifier: Modifier,
    onCtaClick: (String, String) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The map starts with this card's id set to false and only ever gains entries; if a recycled
    // slot later shows a step with another id, the lookup below finds no entry and treats it as
    // collapsed.
    var expandedSteps by rememberSaveable { mutableStateOf(mapOf(id to false)) }

    Card(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        Column(Modifier.padding(RmTheme.dimensions.x2)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Completed wins over optional: a completed optional step shows "done", and only
                // uncompleted steps show "optional" or "to do".
                if (isCompleted) {
                    RmTag(stringResource(R.string.done), RmTagStyle.CorePrimary)
                } else if (isOptional) {
                    RmTag(stringResource(R.string.optional), RmTagStyle.NeutralPrimary)
                } else {
                    RmTag(stringResource(R.string.to_do), RmTagStyle.NeutralPrimary)
                }
                // The weighted spacer pushes the logo to the trailing edge regardless of the tag's
                // width.
                Spacer(Modifier.weight(1f))
                logoUrl?.let {
                    ImageOnWhiteBg(
                        it,
                        modifier = Modifier
                            .height(32.dp)
                            .width(128.dp),
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = RmTheme.dimensions.x1_5),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copyMedium,
                )
                // Setting the minimum interactive size to zero removes the extra touch-target
                // padding the checkbox would otherwise add, so it lines up with the top of the
                // title.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                    // The checked state comes only from the step data, so the box changes after
                    // the new state arrives from the ViewModel, not when tapped.
                    RmCheckbox(
                        checked = isCompleted,
                        onCheckedChange = { checked -> onCheckedChange(checked) },
                    )
                }
            }
            // The description stays behind "see more" unless it was expanded or the step has a call to action.
            if (expandedSteps[id] != true && callToAction == null) {
                // Tapping adds this id mapped to true to the saveable map; there is no collapse
                // action, so a card stays expanded until its remembered state is discarded.
                Text(
                    text = stringResource(R.string.see_more),
                    modifier = Modifier.clickable { expandedSteps = expandedSteps + (id to true) },
                    color = MaterialTheme.colorScheme.textLinks,
                    style = RmTheme.typography.copyMedium,
                )
            } else {
                RichText(
                    description,
                    RmTheme.typography.copy,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The button sends both the URL and its label, which ProductSection-independent code
            // receives as StepCtaClicked.
            if (callToAction != null) {
                Spacer(Modifier.height(RmTheme.dimensions.x2))
                SecondaryButton(
                    Modifier.fillMaxWidth(),
                    ButtonContent.TrailingIcon(
                        com.cytezo.ui.R.drawable.ic_external_window_medium,
                        callToAction.text,
                    ),
                ) {
                    onCtaClick(callToAction.url, callToAction.text)
                }
            }
        }
    }
}

/**
 * Maps the product variant to its composable and turns each of that composable's callbacks into a
 * Product UI event. Opening a modal sends its display event first and then passes the content to
 * onShowModal.
 */
@Composable
private fun ProductSection(
    product: RenterChecklistUserProgressionProduct,
    modifier: Modifier,
    onProductEvent: (RenterChecklistUserProgressionUiEvent.Product) -> Unit,
    onShowModal: (String, String?, List<RichText>) -> Unit,
) {
    // Only the Broadband and Insurance variants are handled here.
    when (product) {
        is RenterChecklistUserProgressionProduct.Broadband -> RenterChecklistBroadbandProduct(
            product,
            modifier,
            { first, second ->
                onProductEvent(
                    RenterChecklistUserProgressionUiEvent.Product.BroadbandViewDetailsClicked(first, second),
                )
            },
            { url ->
                onProductEvent(
                    RenterChecklistUserProgressionUiEvent.Product.BroadbandCompareDealsClicked(
                        url,
                        product.compareDeals.actionText,
                    ),
                )
            },
            { swiped ->
                onProductEvent(RenterChecklistUserProgressionUiEvent.Product.BroadbandCarouselSwiped(swiped))
            },
        ) { title, body ->
            onProductEvent(RenterChecklistUserProgressionUiEvent.Product.BroadbandModalDisplayed)
            // Broadband modals pass null as the description, so the sheet shows no info line for
            // them.
            onShowModal(title, null, body)
        }
        is RenterChecklistUserProgressionProduct.Insurance -> RenterChecklistInsuranceProduct(
            product,
            modifier,
            { first, second ->
                onProductEvent(
                    RenterChecklistUserProgressionUiEvent.Product.InsurancePackageClicked(first, second),
                )
            },
            { swiped ->
                onProductEvent(RenterChecklistUserProgressionUiEvent.Product.InsuranceCarouselSwiped(swiped))
            },
        ) { title, description, body, categoryType ->
            onProductEvent(RenterChecklistUserProgressionUiEvent.Product.InsuranceModalDisplayed(categoryType))
            // The category type goes only into the display event; the sheet itself receives the
            // title, description and body.
            onShowModal(title, description, body)
        }
    }
}

/**
 * Preview of the stateful overload's output in the Loading state, with a no-op event handler.
 */
@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme {
        RenterChecklistUserProgressionScreen(
            uiState = RenterChecklistUserProgressionUiState.Loading,
            snackbarHostState = remember { SnackbarHostState() },
            onUiEvent = {},
        )
    }
}

/**
 * Provides LocalScreenshotTest as true, which is the only difference from the preview below.
 */
@RmPreview
@Composable
private fun OpenFaqsPreview() {
    CompositionLocalProvider(LocalScreenshotTest provides true) {
        RmTheme {
            FaqsSection(
                faqs = listOf(RenterChecklistUserProgressionProduct.Faq("Sample question", emptyList())),
                modifier = Modifier,
                onFaqOpened = {},
            )
        }
    }
}

/**
 * Same single FAQ with an empty body as above, without the screenshot-test local.
 */
@RmPreview
@Composable
private fun ClosedFaqsPreview() {
    RmTheme {
        FaqsSection(
            faqs = listOf(RenterChecklistUserProgressionProduct.Faq("Sample question", emptyList())),
            modifier = Modifier,
            onFaqOpened = {},
        )
    }
}
