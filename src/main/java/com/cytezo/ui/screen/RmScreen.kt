/*
 * Lays out a full-size Material 3 scaffold whose content column scrolls vertically, with an
 * optional top app bar and an optional bottom bar. A single ScrollState is shared by the column,
 * the top bar and the bottom bar, so both dividers follow the same scroll position. The top
 * divider fades in once the content can scroll back, and the bottom divider stays visible until
 * the content reaches its end. The scaffold applies the insets from scaffoldInsetsWithIme, and the
 * column consumes them so nested content does not pad for them again.
 */
package com.cytezo.ui.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight

/**
 * Callers can pass their own ScrollState to read or drive the scroll position, and the dividers
 * still follow it because the same instance reaches both bars.
 */
@Composable
fun RmScreen(
    modifier: Modifier = Modifier,
    configuration: RmScreenTopBarConfiguration = RmScreenTopBarConfiguration.None,
    state: ScrollState = rememberScrollState(),
    snackbarHost: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Setting testTagsAsResourceId exposes Compose test tags as resource ids for UI Automator
    // tests that run outside the app.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = { TopBar(configuration = configuration, state = state) },
        bottomBar = { BottomBar(bottomBar = bottomBar, state = state) },
        snackbarHost = snackbarHost,
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = scaffoldInsetsWithIme(),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .verticalScroll(state = state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
private fun BottomBar(
    bottomBar: (@Composable () -> Unit)?,
    state: ScrollState,
) {
    // When bottomBar is null nothing is composed here, so the scaffold's bottom slot stays empty
    // and no divider is drawn.
    bottomBar?.let {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The remember is keyed on maxValue so the derived state is rebuilt when the content's
            // scroll range changes. When the content fits, value and maxValue are both 0, so the
            // divider is hidden. At value 300 of a maxValue of 900 it shows.
            val showDivider by remember(state.maxValue) {
                derivedStateOf {
                    state.value != state.maxValue
                }
            }

            // The divider fades through alpha instead of leaving the composition, so the bar's
            // height stays fixed and the content above it does not jump.
            val alpha by animateFloatAsState(
                targetValue = if (showDivider) {
                    1f
                } else {
                    0f
                },
            )

            HorizontalDivider(
                modifier = Modifier.alpha(alpha),
            )

            it()
        }
    }
}

@Composable
private fun TopBar(
    configuration: RmScreenTopBarConfiguration,
    state: ScrollState,
) {
    when (configuration) {
        is RmScreenTopBarConfiguration.Default -> {
            // canScrollBackward becomes true as soon as the scroll value is above 0, so the
            // divider appears on the first scroll down and disappears again at the very top.
            val canScrollBackward by remember(state.maxValue) {
                derivedStateOf {
                    state.canScrollBackward
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RMTopAppBarLight(
                    title = configuration.title,
                    navigation = configuration.navigation,
                )

                val alpha by animateFloatAsState(
                    targetValue = if (canScrollBackward) {
                        1f
                    } else {
                        0f
                    },
                )

                HorizontalDivider(
                    modifier = Modifier.alpha(alpha),
                )
            }
        }
        // No top bar is composed, so the content starts directly under the scaffold's top inset.
        RmScreenTopBarConfiguration.None -> {
            // no-op
        }
    }
}

/**
 * Uses the None configuration and no bottom bar, so no dividers appear. The 100dp content leaves
 * the column with a zero scroll range.
 */
@RmScreenPreview
@Composable
fun RmScreenNonScrollablePreview() {
    RmTheme {
        RmScreen(
            snackbarHost = { },
            content = {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 100.dp),
                )
            },
        )
    }
}

/**
 * The 1000dp spacer gives the column a scroll range on any preview shorter than that height.
 */
@RmScreenPreview
@Composable
fun RmScreenScrollablePreview() {
    RmTheme {
        RmScreen(
            snackbarHost = { },
            content = {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 1000.dp),
                )
            },
        )
    }
}
