/*
 * Renders a keyword picker in Jetpack Compose from a view model's state flow. KeywordsScreen
 * collects the state and wires up lifecycle, focus, back handling and one-shot commands. It then
 * hands everything to the stateless KeywordsScreenContent, which lays out a scaffold and delegates
 * to KeywordContent. KeywordContent shows a search field and then picks a body from the
 * KeywordsUiState subtype: shimmer placeholders, a vertical list, a chip cluster with an apply
 * button, a no-matches message or an error panel. Every user action travels upward as a
 * KeywordUiEvent through one onUiEvent callback, so the view model owns all state except the
 * remembered focus requester.
 */
package com.cytezo.filter.keyword.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.KeywordUi
import com.cytezo.filter.keyword.presentation.KeywordUiEvent
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.ApplyClicked
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.CloseClicked
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.DoneClicked
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.KeywordClicked
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.RegisterScreen
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.TextCleared
import com.cytezo.filter.keyword.presentation.KeywordUiEvent.TextInputChanged
import com.cytezo.filter.keyword.presentation.KeywordsCommand.CloseWithResults
import com.cytezo.filter.keyword.presentation.KeywordsCommand.CloseWithoutResults
import com.cytezo.filter.keyword.presentation.KeywordsUiState
import com.cytezo.filter.keyword.presentation.KeywordsUiState.MaxSelected
import com.cytezo.filter.keyword.presentation.KeywordsViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.R as UiR
import com.cytezo.ui.R.drawable.ic_info
import com.cytezo.ui.shimmer
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmChip
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation
import kotlinx.coroutines.delay

/**
 * Stateful entry point that binds the view model to the UI; navigation leaves only through onClose
 * or onCloseWithResults, each triggered by a command from the model.
 */
@Composable
fun KeywordsScreen(
    model: KeywordsViewModel,
    onClose: () -> Unit,
    onCloseWithResults: (Set<String>) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new value recomposes the screen.
    val state by model.state.collectAsStateWithLifecycle()
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // TextField is the same one the effect below asks for focus.
    val focusRequester = remember { FocusRequester() }
    // The callback given as onResume sends RegisterScreen to the view model.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = {
            model.onUiEvent(RegisterScreen)
        },
    )
    // Keyed on state, so every new state cancels any running effect and starts a fresh one; after
    // a burst of state changes, only the last one's delay completes and requests focus.
    LaunchedEffect(state) {
        // Suspends 100 ms before requesting focus; a cancellation from a newer state aborts the
        // wait, so no focus request is issued for the stale state.
        delay(100L)
        // Focus the search field unless the keyword limit has been reached.
        if (state !is MaxSelected) {
            focusRequester.requestFocus()
        }
    }
    // Maps each one-shot command from the model to the host's callbacks: CloseWithResults passes
    // its keyword set to onCloseWithResults, and CloseWithoutResults calls onClose with nothing.
    com.cytezo.ui.layout.CommandHandler(model.commands) { command ->
        when (command) {
            is CloseWithoutResults -> onClose()
            is CloseWithResults -> onCloseWithResults(command.keywords)
        }
    }
    // System back is not handled directly; it sends the same CloseClicked event as the toolbar
    // close icon, so the view model decides which close command to emit.
    BackHandler {
        model.onUiEvent(CloseClicked)
    }
    // The text value and the AI flag are read straight from the model, not from state, so they can
    // change independently of the KeywordsUiState subtype.
    KeywordsScreenContent(
        requester = focusRequester,
        state = state,
        value = model.textFieldValue,
        aiKeywordsEnabled = model.aiKeywordsEnabled,
        onUiEvent = model::onUiEvent,
    )
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KeywordsScreenContent(
    state: KeywordsUiState,
    value: TextFieldValue,
    aiKeywordsEnabled: Boolean,
    requester: FocusRequester,
    onUiEvent: (KeywordUiEvent) -> Unit,
) {
    // testTagsAsResourceId applies to the whole scaffold subtree, so test tags inside it are
    // exposed as resource ids to UI Automator.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.keywords_title),
                navigation = TopAppBarNavigation.Close {
                    onUiEvent(CloseClicked)
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = scaffoldInsetsWithIme(),
    ) { paddingValues ->
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxHeight is what gives the weighted spacers in KeywordCluster room to push the
            // apply button to the bottom.
            KeywordContent(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .padding(vertical = RmTheme.dimensions.x2_5)
                        .composed {
                            // Tablet in landscape gets the small-margin max width and tablet in
                            // portrait the big-margin max width; the centring Box keeps either
                            // fixed width in the middle. A phone instead fills the width minus x2
                            // padding on each side.
                            if (RmTheme.isTablet && RmTheme.isLandscape) {
                                width(RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                            } else if (RmTheme.isTablet) {
                                width(RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                            } else {
                                padding(horizontal = RmTheme.dimensions.x2)
                            }
                        },
                requester = requester,
                state = state,
                value = value,
                aiKeywordsEnabled = aiKeywordsEnabled,
                onUiEvent = onUiEvent,
            )
        }
    }
}

/**
 * Shared layout for every state: the search field always stays on top, and only the body below it
 * changes with the state subtype.
 */
@Composable
private fun KeywordContent(
    modifier: Modifier,
    requester: FocusRequester,
    state: KeywordsUiState,
    value: TextFieldValue,
    aiKeywordsEnabled: Boolean,
    onUiEvent: (KeywordUiEvent) -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val searchAccessibilityLabel = stringResource(R.string.filter_accessibility_search)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextField(
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .focusRequester(requester)
                    .semantics {
                        contentDescription = searchAccessibilityLabel
                    },
            state =
                TextFieldState(
                    value = value,
                    label = stringResource(R.string.filter_keywords_field_title),
                    imeAction = ImeAction.Done,
                    enabled = state !is MaxSelected,
                    isSingleLine = true,
                    trailingIcon = if (value.text.isNotEmpty()) {
                        TextFieldIcon(
                            iconRes = UiR.drawable.ic_close,
                            contentDescription = stringResource(R.string.filter_accessibility_clear),
                            onClick = {
                                onUiEvent(TextCleared)
                            },
                        )
                    } else {
                        null
                    },
                    leadingIcon = if (aiKeywordsEnabled) {
                        TextFieldIcon(
                            iconRes = if (state !is MaxSelected) {
                                R.drawable.ic_sparkles
                            } else {
                                R.drawable.ic_sparkles_disabled
                            },
                            tint = Color.Unspecified,
                        )
                    } else {
                        null
                    },
                ),
            onValueChange = { change ->
                onUiEvent(
                    TextInputChanged(
                        value = change,
                    ),
                )
            },
            onDone = {
                onUiEvent(DoneClicked)
            },
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        // Cluster and MaxSelected both render KeywordCluster, differing only in the maxSelected
        // flag, which adds the limit label and info text.
        when (state) {
            is KeywordsUiState.Loading -> {
                KeywordLoading()
            }

            is KeywordsUiState.List -> {
                KeywordList(
                    keywords = state.keywords,
                    onKeywordClick = { keyword ->
                        onUiEvent(
                            KeywordClicked(keyword),
                        )
                    },
                )
            }

            is KeywordsUiState.Cluster -> {
                KeywordCluster(
                    onUiEvent = onUiEvent,
                    keywords = state.keywords,
                    maxSelected = false,
                )
            }

            is KeywordsUiState.MaxSelected -> {
                KeywordCluster(
                    keywords = state.keywords,
                    onUiEvent = onUiEvent,
                    maxSelected = true,
                )
            }

            is KeywordsUiState.NoMatches -> KeywordsNoMatches(value.text)

            is KeywordsUiState.Error ->
                KeywordsSomethingHasGoneWrong(
                    onTryAgain = { onUiEvent(TextInputChanged(value)) },
                    onCancel = { onUiEvent(TextCleared) },
                )
        }
    }
}

/**
 * Placeholder for Loading: three empty Text lines of widths x10, x6 and x8, clipped to pills and
 * shimmered. With empty text, each bar's height comes from the 36 sp font's line height.
 */
@Composable
private fun KeywordLoading() {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            RmTheme.dimensions.x2,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        listOf(
            RmTheme.dimensions.x10,
            RmTheme.dimensions.x6,
            RmTheme.dimensions.x8,
        )
            .forEach { width ->
                Text(
                    text = "",
                    modifier = Modifier
                        .width(width)
                        .clip(CircleShape)
                        .shimmer(),
                    fontSize = 36.sp,
                    style = RmTheme.typography.largeTitle,
                )
            }
    }
}

/**
 * Shown for NoMatches with the current search text; the polite live region lets screen readers
 * announce the result when it appears without interrupting.
 */
@Composable
private fun ColumnScope.KeywordsNoMatches(searchText: String) {
    val keywordsNotMatchedAccessibilityLabel =
        stringResource(R.string.filter_accessibility_no_keywords_loaded)
    Spacer(Modifier.height(RmTheme.dimensions.x1_5))
    Column(
        modifier =
            Modifier
                .semantics {
                    liveRegion = LiveRegionMode.Polite
                    contentDescription = keywordsNotMatchedAccessibilityLabel
                },
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.filter_keywords_no_matches_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
            textAlign = TextAlign.Center,
        )
        // The search text is wrapped in single quotes, so an input of cat shows as 'cat'.
        Text(
            text = "'$searchText'",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.filter_keywords_no_matches_description),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Error panel with retry and cancel actions, both supplied by KeywordContent.
 */
@Composable
private fun KeywordsSomethingHasGoneWrong(
    onTryAgain: () -> Unit,
    onCancel: () -> Unit,
) {
    // One modifier is shared by both buttons so they match: a fixed tablet width, or on a phone
    // the full width less x8 on each side.
    val buttonModifier =
        if (RmTheme.isTablet) {
            Modifier.width(RmTheme.dimensions.maxButtonWidthTablet)
        } else {
            Modifier
                .padding(horizontal = RmTheme.dimensions.x8)
                .fillMaxWidth()
        }

    // The title string is used both as the visible heading and as the live-region description
    // announced to screen readers.
    val alert = stringResource(UiR.string.something_gone_wrong_title)
    Column(
        modifier = Modifier
            .semantics {
                liveRegion = LiveRegionMode.Polite
                contentDescription = alert
            }
            .padding(horizontal = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(RmTheme.dimensions.x3))
        Text(
            text = alert,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.filter_keywords_error_description),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x3))
        PrimaryButton(
            modifier = buttonModifier,
            content = ButtonContent.Text(stringResource(UiR.string.try_again)),
            onClick = onTryAgain,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        TertiaryButton(
            modifier = buttonModifier,
            content = ButtonContent.Text(stringResource(UiR.string.cancel)),
            onClick = onCancel,
        )
    }
}

/**
 * Vertical list for the List state; each row is a chip that reports the tapped KeywordUi upward.
 */
@Composable
private fun KeywordList(
    keywords: Set<KeywordUi>,
    onKeywordClick: (KeywordUi) -> Unit,
) {
    // The plural form is chosen by the number of keywords, so the announced label varies between
    // one and many results.
    val accessibilityLabel =
        pluralStringResource(
            R.plurals.filter_accessibility_keywords_loaded,
            keywords.size,
        )
    LazyColumn(
        modifier =
            Modifier
                .fillMaxWidth()
                .semantics {
                    liveRegion = LiveRegionMode.Polite
                    contentDescription = accessibilityLabel
                },
    ) {
        // Items are indexed rather than keyed, and elementAt walks the set from its start on each
        // call, so each row's lookup costs time proportional to its index.
        items(keywords.size) { index ->
            val keyword = keywords.elementAt(index)
            KeywordChip(
                keywordUi = keyword,
                onClick = {
                    onKeywordClick(keyword)
                },
            )
        }
    }
}

/**
 * Chip cluster plus the apply button; the ColumnScope receiver is needed for Modifier.weight on
 * the spacers that push content to the bottom.
 */
@Composable
private fun ColumnScope.KeywordCluster(
    keywords: Set<KeywordUi>,
    maxSelected: Boolean = false,
    onUiEvent: (KeywordUiEvent) -> Unit,
) {
    val maxSelectedAccessibilityLabel =
        stringResource(R.string.filter_keywords_max_keywords_reached)
    // Only in MaxSelected does the row get a polite live region announcing the limit; otherwise
    // the plain Modifier adds nothing.
    val clusterModifier =
        if (maxSelected) {
            Modifier.semantics {
                liveRegion = LiveRegionMode.Polite
                contentDescription = maxSelectedAccessibilityLabel
            }
        } else {
            Modifier
        }

    // FlowRow wraps chips onto new lines once a line is full, with x1 spacing between chips.
    FlowRow(
        modifier = clusterModifier,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        keywords.forEach { keyword ->
            KeywordChip(
                keywordUi = keyword,
                onClick = {
                    onUiEvent(
                        KeywordClicked(keyword),
                    )
                },
            )
        }
    }
    if (maxSelected) {
        KeywordsInfoText(R.string.filter_keywords_max_keywords_reached)
    }
    // A tablet places the hint directly under the chips, then a weighted spacer, then a Row whose
    // own spacer pushes the fixed-width apply button to the end. A phone puts the spacer first, so
    // both the hint and the full-width button sit at the bottom.
    if (RmTheme.isTablet) {
        // all returns true for an empty set, so an empty cluster also shows the hint; any selected
        // keyword hides it.
        if (keywords.all { !it.isSelected }) {
            KeywordsInfoText(R.string.filter_keywords_hint)
        }
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(Modifier.weight(1f))
            ApplyCta(Modifier.width(RmTheme.dimensions.maxButtonWidthTablet), onUiEvent)
        }
    } else {
        Spacer(Modifier.weight(1f))
        if (keywords.all { !it.isSelected }) {
            KeywordsInfoText(R.string.filter_keywords_hint)
        }
        ApplyCta(Modifier.fillMaxWidth(), onUiEvent)
    }
}

/**
 * Boxed info line with an icon and text, with an x1_5 spacer above and below; the ColumnScope
 * receiver limits its use to inside a Column.
 */
@Composable
private fun ColumnScope.KeywordsInfoText(@StringRes labelRes: Int) {
    Spacer(Modifier.height(RmTheme.dimensions.x1_5))
    // mergeDescendants makes the icon and text one accessibility node, and the icon's null
    // description means only the text is read.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RmTheme.componentColours.surfaces.default.secondary,
                shape = RmTheme.shapes.small,
            )
            .semantics(mergeDescendants = true) {}
            .padding(
                horizontal = RmTheme.dimensions.x1_5,
                vertical = RmTheme.dimensions.x1,
            ),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(id = ic_info),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(labelRes),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )
    }
    Spacer(Modifier.height(RmTheme.dimensions.x1_5))
}

/**
 * Public chip used by both the list and the cluster; neither caller here passes an icon, so it
 * defaults to none.
 */
@Composable
fun KeywordChip(
    keywordUi: KeywordUi,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    // A selected chip is announced with the remove-keyword template filled with the keyword's
    // value; an unselected chip is read as just its value.
    val accessibilityLabel =
        if (keywordUi.isSelected) {
            stringResource(R.string.filter_accessibility_remove_keyword, keywordUi.value)
        } else {
            keywordUi.value
        }
    RmChip(
        label = keywordUi.value,
        selected = keywordUi.isSelected,
        leadingIconRes = icon,
        contentDescription = accessibilityLabel,
        onClick = onClick,
    )
}

/**
 * Apply button whose width is set entirely by the caller's modifier; tapping it sends ApplyClicked
 * and leaves the decision to the view model.
 */
@Composable
private fun ApplyCta(
    modifier: Modifier,
    onUiEvent: (KeywordUiEvent) -> Unit,
) {
    PrimaryButton(
        modifier = modifier,
        content = ButtonContent.Text(stringResource(R.string.filter_keywords_apply)),
        onClick = { onUiEvent(ApplyClicked) },
    )
}

/**
 * Preview of the loading state with an empty field and the AI icon enabled; events are ignored,
 * and the fresh FocusRequester is never asked for focus.
 */
@RmScreenPreview
@Composable
fun KeywordsScreenPreview() {
    RmTheme {
        KeywordsScreenContent(
            state = KeywordsUiState.Loading,
            value = TextFieldValue(),
            requester = FocusRequester(),
            onUiEvent = {},
            aiKeywordsEnabled = true,
        )
    }
}
