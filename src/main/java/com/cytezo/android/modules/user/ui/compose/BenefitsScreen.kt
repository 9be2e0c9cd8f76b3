/*
 * Shows a screen that greets the user by name, lists benefit rows switched on by state flags, and
 * offers a start button above an illustration. BenefitsScreen collects the view model's state and
 * passes it, with remembered callbacks, to BenefitsScreenContent. BenefitsScreenContent renders
 * from its parameters and keeps only the top bar's alpha. That alpha is written by
 * AdaptiveLayout's title-visibility callback and is ignored on tablets, where the bar is fully
 * opaque. The close icon and the system back gesture both call onClosePressed.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.benefits.BenefitsState
import com.cytezo.android.modules.user.presentation.benefits.BenefitsViewModel
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun BenefitsScreen(model: BenefitsViewModel) {
    // The onResume lambda is remembered per model, so LifecycleComposable receives the same
    // function object on every recomposition and calls model.onResume each time the lifecycle
    // owner resumes.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.onResume() } })

    // Each new state emission triggers a recomposition, and state.value is then read when the
    // content is built.
    val state = model.state.collectAsState()

    // Method references are remembered per model, so the content composable receives the same
    // function objects on each recomposition rather than new ones.
    val onStartPressed = remember(model) { model::onStartPressed }
    val onClosePressed = remember(model) { model::onClosePressed }

    BenefitsScreenContent(
        state = state.value,
        onStartPressed = onStartPressed,
        onClosePressed = onClosePressed
    )
}

/**
 * The opt-in is needed because testTagsAsResourceId, set in the semantics block below, is an
 * experimental API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BenefitsScreenContent(
    state: BenefitsState,
    onStartPressed: () -> Unit,
    onClosePressed: () -> Unit,
) {
    // Starts at 0, so on phones the top bar is fully transparent until AdaptiveLayout reports a
    // different title visibility through onAlphaChanged.
    var topBarAlpha by remember { mutableStateOf(0f) }

    val onBack = remember(onClosePressed) { { onClosePressed() } }
    // Intercepts the system back action so that it behaves exactly like the close icon in the top
    // bar.
    BackHandler(onBack = onBack)

    val modifier = Modifier.fillMaxSize()

    // Exposes test tags as resource ids to UI automation. It captures nothing, so it is remembered
    // once without keys.
    val semanticsBlock = remember {
        { receiver: SemanticsPropertyReceiver -> receiver.testTagsAsResourceId = true }
    }

    // The first argument is false, so descendant semantics are not merged into one node and each
    // element keeps its own tag.
    Scaffold(
        modifier = modifier.semantics(false, semanticsBlock),
        topBar = {
            val closeAction = remember(onClosePressed) { { onClosePressed() } }
            RMTopAppBarLight(
                title = "",
                navigation = TopAppBarNavigation.Close(closeAction),
                alpha = if (RmTheme.isTablet()) 1f else topBarAlpha,
            )
        }
    ) { outerPadding ->
        val paddedModifier = Modifier.padding(outerPadding)
        // Padding is only vertical, at x3. It is applied only through AdaptiveLayout's
        // tabletPadding parameter.
        val padding = PaddingValues(horizontal = 0.dp, vertical = RmTheme.dimensions.x3)
        val shape = RmTheme.shapes.medium
        // Receives a float from AdaptiveLayout and stores it as the top bar alpha, which
        // recomposes the topBar slot.
        val onAlphaChanged = remember { { f: Float -> topBarAlpha = f } }
        // The value AdaptiveLayout passes to content is used as the column's minimum height. This
        // lets the two weighted spacers below share any height left over.
        AdaptiveLayout(
            modifier = paddedModifier,
            tabletPadding = padding,
            shape = shape,
            onTitleVisibilityChanged = onAlphaChanged,
            content = { innerPadding ->
                Column(
                    modifier = Modifier.heightIn(min = innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Welcome text
                    Text(
                        text = stringResource(R.string.account_page_welcome_message, state.name),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.largeTitle
                    )
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                    Text(
                        text = stringResource(R.string.benefits_page_body),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copy
                    )
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                    // Benefits list
                    Column(
                        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each benefit row appears only when its flag is set. With both flags
                        // false the list column is empty, but the x3 spacers on either side still
                        // apply.
                        if (state.showSearchGoalsBenefits) {
                            IconTextRow(
                                icon = R.drawable.ic_target,
                                text = stringResource(R.string.benefits_page_search_goal)
                            )
                        }
                        if (state.showCommunicationBenefits) {
                            IconTextRow(
                                icon = R.drawable.ic_megaphone,
                                text = stringResource(R.string.benefits_page_communication)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                    Text(
                        text = stringResource(R.string.benefits_page_it_takes_less_than),
                        modifier = Modifier
                            .composed {
                                // composed lets the theme's tablet check run inside the modifier
                                // chain. Phones stretch the hint to full width, while tablets
                                // leave it wrapped to its text.
                                if (!RmTheme.isTablet()) fillMaxWidth() else this
                            }
                            .clip(RmTheme.shapes.small)
                            .background(
                                RmTheme.componentColours.surfaces.default.secondary
                            )
                            .padding(
                                horizontal = RmTheme.dimensions.x1_5,
                                vertical = RmTheme.dimensions.x1
                            ),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.smallCopy,
                    )
                    // Small devices get an x3 gap and others get x6. The same rule is repeated
                    // before the button.
                    val gapAfterText = if (RmTheme.isSmallDevice()) {
                        RmTheme.dimensions.x3
                    } else {
                        RmTheme.dimensions.x6
                    }
                    Spacer(Modifier.height(gapAfterText))

                    // Together with the matching weight spacer after the image, this splits the
                    // leftover column height equally, so the image sits midway between the hint
                    // and the button.
                    Spacer(Modifier.weight(1f))

                    val resource = if (RmTheme.isSmallDevice()) {
                        R.drawable.laptop_desk_small
                    } else {
                        R.drawable.laptop_desk_large
                    }
                    val painter = painterResource(resource)
                    // The forced height follows the same small-device check as the drawable
                    // choice: 133.dp with the small image, 267.dp with the large one.
                    val modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .requiredHeight(if (RmTheme.isSmallDevice()) 133.dp else 267.dp)
                    // A null content description marks the illustration as decorative, so
                    // accessibility services skip it.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = modifier,
                        alignment = Alignment.Center,
                    )

                    Spacer(Modifier.weight(1f))

                    val gapBeforeButton = if (RmTheme.isSmallDevice()) {
                        RmTheme.dimensions.x3
                    } else {
                        RmTheme.dimensions.x6
                    }
                    Spacer(Modifier.height(gapBeforeButton))
                    // The button takes half the width on tablets and the full width on phones. It
                    // invokes onStartPressed directly.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(if (RmTheme.isTablet()) 0.5f else 1.0f),
                        content = ButtonContent.Text(stringResource(R.string.benefits_page_start)),
                        onClick = onStartPressed
                    )
                }
            }
        )
    }
}

/**
 * The preview sets both benefit flags to true so that both rows render. It uses no-op callbacks
 * and wraps the content in RmTheme, which supplies the theme values the layout reads.
 */
@RmScreenPreview
@Composable
private fun BenefitsScreenPreview() {
    RmTheme {
        BenefitsScreenContent(BenefitsState(name = "name", showCommunicationBenefits = true, showSearchGoalsBenefits = true), {}, {})
    }
}
