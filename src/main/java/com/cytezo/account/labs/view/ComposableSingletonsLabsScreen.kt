/*
 * Holds fixed composable lambdas in one object, so each is built once and reused. One gives an
 * empty column body. The other two render LabsScreenInternal as previews, one with the inactive
 * state and one with an active state listing one enabled experiment.
 */
package com.cytezo.account.labs.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cytezo.account.labs.presentation.LabsExperimentUiState
import com.cytezo.account.labs.presentation.LabsUiState
import com.cytezo.config.labs.domain.RecentlyViewedExperiment

internal object ComposableSingletonsLabsScreen {

    /**
     * Empty column content, for places that need a ColumnScope body but draw nothing.
     */
    internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * All three callbacks are empty lambdas, so interaction in this preview changes nothing.
     */
    internal val inactivePreview: @Composable () -> Unit = {
        LabsScreenInternal(
            LabsUiState.Inactive,
            {},
            {},
            {},
        )
    }

    // Sample active state with a single experiment
    internal val activePreview: @Composable () -> Unit = {
        LabsScreenInternal(
            LabsUiState.Active(
                title = "Labs",
                actionBarTitle = "Labs",
                description = "Try out new features and experiments in the app.",
                experiments = listOf(
                    LabsExperimentUiState(
                        id = RecentlyViewedExperiment,
                        title = "Experiment 1",
                        description = "Description for experiment 1.",
                        enabled = true,
                    ),
                ),
            ),
            {},
            {},
            {},
        )
    }
}
