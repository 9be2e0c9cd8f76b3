/*
 * Renders the valuation agent-selection step of a flow and connects it to
 * LocalValuationAgentsViewModel. The stateful entry point collects the model's UI state and
 * commands, and hands both up to the caller's navigation callbacks. The stateless content function
 * maps each UI state variant to a full-screen layout. Every user action travels back as a
 * ValuationAgentUiEvent into model.onUiEvent, and the view model replies either with a new state
 * or with a Back, Close or Next command. The screen never changes selection or navigates by
 * itself.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.ui.R.drawable.illustration_house_puzzle
import com.cytezo.valuation.R
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsCommand
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsUiState
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel
import com.cytezo.valuation.presentation.agents.ValuationAgentUiEvent

/**
 * Stateful wrapper that owns the view model wiring. It keeps navigation out of the view model by
 * turning each emitted command into one of the three lambdas supplied by the caller.
 */
@Composable
fun LocalValuationAgentsScreen(
    model: LocalValuationAgentsViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNext: (flowStage: Int, outcodeId: Long, agentsIds: Set<Long>) -> Unit,
) {
    // collectAsStateWithLifecycle only collects the StateFlow while the lifecycle is at least
    // STARTED, so no recompositions are triggered from the background.
    val state by model.state.collectAsStateWithLifecycle()

    // Commands are one-off navigation events kept apart from state, so they are not replayed when
    // state is recomposed. Next forwards the flow stage, the outcode and the set of selected agent
    // ids exactly as the view model built them.
    CommandHandler(commands = model.commands) { command ->
        when (command) {
            is LocalValuationAgentsCommand.Back -> onBack()
            is LocalValuationAgentsCommand.Close -> onClose()
            is LocalValuationAgentsCommand.Next -> onNext(
                command.flowStage,
                command.outcodeId,
                command.agentsIds,
            )
        }
    }

    // model.registerScreen is passed as the onResume callback, so by that parameter's name it runs
    // on resume of the current lifecycle owner rather than once per composition.
    LifecycleComposable(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = { model.registerScreen() },
    )

    // Method reference keeps the content function free of any view model type, which lets the
    // preview below drive it with a plain state object.
    LocalValuationAgentsContent(
        state = state,
        onUiEvent = model::onUiEvent,
    )
}

/**
 * Stateless content that picks a whole body per UI state variant. Its only output is onUiEvent
 * calls, so it can be rendered with any hand-built state.
 */
@Composable
fun LocalValuationAgentsContent(
    state: LocalValuationAgentsUiState,
    onUiEvent: (ValuationAgentUiEvent) -> Unit,
) {
    // Only the Data state uses the themed primary surface colour behind the card layout. Loading,
    // empty and error screens keep the Material background.
    val containerColor = if (state is LocalValuationAgentsUiState.Data) {
        RmTheme.componentColours.surfaces.default.primary
    } else {
        MaterialTheme.colorScheme.background
    }

    // testTagsAsResourceId exposes the test tags in this subtree as resource ids, which lets UI
    // automation find them. The top bar's back arrow sends ValuationAgentUiEvent.Back instead of
    // calling onBack directly, so the view model decides what going back means.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.valuation_title),
                navigation = TopAppBarNavigation.Back { onUiEvent(ValuationAgentUiEvent.Back) },
            )
        },
        containerColor = containerColor,
    ) { innerPadding ->
        when (state) {
            is LocalValuationAgentsUiState.Loading -> {
                LoadingScreen(modifier = Modifier.padding(innerPadding))
            }

            is LocalValuationAgentsUiState.NoAgents -> {
                // The empty-agents screen's call to action sends Close, not Back, so the user
                // leaves the flow from here.
                EmptyInfoScreen(
                    titleRes = R.string.valuation_agents_no_agents_title,
                    body = stringResource(R.string.valuation_agents_no_agents_description),
                    imageRes = illustration_house_puzzle,
                    modifier = Modifier.padding(innerPadding),
                    ctaRes = R.string.valuation_agents_no_agents_cta,
                    onCtaClick = { onUiEvent(ValuationAgentUiEvent.Close) },
                )
            }

            is LocalValuationAgentsUiState.NoConnection -> {
                // Both the no-connection and the generic error screens send the same Retry event,
                // so the view model handles them by a single path.
                NoConnectionScreen(
                    modifier = Modifier.padding(innerPadding),
                    onRetry = { onUiEvent(ValuationAgentUiEvent.Retry) },
                )
            }

            is LocalValuationAgentsUiState.SomethingWentWrong -> {
                SomethingGoneWrongScreen(
                    modifier = Modifier.padding(innerPadding),
                    onTryAgain = { onUiEvent(ValuationAgentUiEvent.Retry) },
                )
            }

            is LocalValuationAgentsUiState.Data -> {
                // The smart cast from the when branch lets state be passed as the Data type
                // without a cast.
                LocalValuationAgentsDataContent(
                    data = state,
                    modifier = Modifier.padding(innerPadding),
                    onUiEvent = onUiEvent,
                )
            }
        }
    }
}

/**
 * Lays out the step label, title, sponsor note, agent list, optional error and the request button
 * in a single column inside AdaptiveLayout.
 */
@Composable
private fun LocalValuationAgentsDataContent(
    data: LocalValuationAgentsUiState.Data,
    modifier: Modifier = Modifier,
    onUiEvent: (ValuationAgentUiEvent) -> Unit,
) {
    // AdaptiveLayout supplies minHeight to the content lambda, and the Column's heightIn(min =
    // minHeight) uses it so the weighted spacer further down has room to push the button toward
    // the bottom.
    AdaptiveLayout(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3),
    ) { minHeight ->
        Column(
            modifier = Modifier.heightIn(min = minHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // stepTextRes comes from state, so the step label text is chosen by the view model and
            // not fixed here.
            Text(
                text = stringResource(data.stepTextRes),
                style = RmTheme.typography.smallCopy,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

            // Tablets get the larger title style. The heading semantics let screen readers jump to
            // this title.
            Text(
                text = stringResource(R.string.valuation_agents_title),
                style = if (RmTheme.isTablet) {
                    RmTheme.typography.largeTitle
                } else {
                    RmTheme.typography.title
                },
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.semantics { heading() },
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

            // The sponsor note sits in its own rounded secondary-surface box. The modifier order
            // matters: clipping before background gives rounded corners, and padding after
            // background puts the padding inside the coloured area.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clip(RmTheme.shapes.medium)
                    .background(RmTheme.componentColours.surfaces.default.secondary)
                    .padding(
                        horizontal = RmTheme.dimensions.x2,
                        vertical = RmTheme.dimensions.x1,
                    )
                    .fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.valuation_agents_sponsor_title),
                    style = RmTheme.typography.smallCopyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

                Text(
                    text = stringResource(R.string.valuation_agents_sponsor_description),
                    style = RmTheme.typography.smallCopy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start,
            ) {
                // One card is drawn per agent in list order, and data.isError is shared by all of
                // them. For example, with isError = true every checkbox shows error styling, not
                // only an unselected one.
                data.agents.forEach { agent ->
                    AgentCard(
                        agent = agent,
                        isError = data.isError,
                        onUiEvent = onUiEvent,
                    )
                }
            }

            // The error message appears only while isError is true. It adds a spacer and a line of
            // error-coloured text under the list.
            if (data.isError) {
                Spacer(Modifier.height(RmTheme.dimensions.x2))

                Text(
                    text = stringResource(R.string.valuation_agents_sponsor_error),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.error,
                )
            }

            // The gap before the button is x6 on tablets and x3 on phones.
            val spacerSize = if (RmTheme.isTablet) {
                RmTheme.dimensions.x6
            } else {
                RmTheme.dimensions.x3
            }
            Spacer(Modifier.height(spacerSize))

            // Only phones get the weighted spacer. It takes up the leftover height from heightIn,
            // so on a short list the button sits at the bottom.
            if (RmTheme.isTablet.not()) {
                // pull the button to the bottom
                Spacer(Modifier.weight(1f))
            }

            // On tablets the button fills half the width and on phones all of it. Pressing it only
            // sends Next, and the view model decides whether to emit the Next command or show the
            // error state.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(if (RmTheme.isTablet) 0.5f else 1f),
                content = ButtonContent.Text(stringResource(R.string.valuation_request_cta)),
                onClick = { onUiEvent(ValuationAgentUiEvent.Next) },
            )
        }
    }
}

/**
 * One selectable agent row: checkbox, logo and brand name. Selection is read from agent.isSelected
 * and never kept locally, so the checkbox changes only when new state arrives.
 */
@Composable
private fun AgentCard(
    agent: LocalValuationAgentsUiState.Data.Agent,
    isError: Boolean,
    onUiEvent: (ValuationAgentUiEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.default.secondary)
            .padding(RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // onCheckedChange ignores the new checked value and sends AgentSelected with the agent
            // id. This means the view model alone decides the toggle result.
            RmCheckbox(
                checked = agent.isSelected,
                isError = isError,
                onCheckedChange = {
                    onUiEvent(ValuationAgentUiEvent.AgentSelected(agent.id))
                },
            )
        }

        // The logo is fixed at x8 by x8 so rows line up no matter what size the image is.
        ImageOnWhiteBg(
            url = agent.branchLogoUrl,
            modifier = Modifier.size(RmTheme.dimensions.x8, RmTheme.dimensions.x8),
        )

        // The weight lets the brand name take the rest of the row width after the checkbox and
        // logo.
        Text(
            text = agent.brandName,
            modifier = Modifier.weight(1f),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Preview of the Data state with two agents, one selected and one not, and isError false, so the
 * error text is hidden. onUiEvent is a no-op, so taps do nothing here.
 */
@RmScreenPreview
@Composable
private fun LocalValuationAgentsContentPreview() {
    RmTheme {
        LocalValuationAgentsContent(
            state = LocalValuationAgentsUiState.Data(
                stepTextRes = R.string.valuation_title,
                outcodeId = 1,
                agents = listOf(
                    LocalValuationAgentsUiState.Data.Agent(
                        id = 65525,
                        brandName = "Sample Estate Agents",
                        branchLogoUrl = "https://media.example/logo-1.jpeg",
                        isSelected = true,
                    ),
                    LocalValuationAgentsUiState.Data.Agent(
                        id = 649423,
                        brandName = "Example Homes & Co",
                        branchLogoUrl = "https://media.example/logo-2.jpg",
                        isSelected = false,
                    ),
                ),
                isError = false,
            ),
            onUiEvent = {},
        )
    }
}
