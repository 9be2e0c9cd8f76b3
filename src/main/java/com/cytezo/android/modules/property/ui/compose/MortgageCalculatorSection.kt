/*
 * Shows a mortgage calculator inside a themed card by hosting the view-based
 * MortgageCalculatorComponent through AndroidView. It reads the model's state flow and draws the
 * card only when that state is Visible; any other state draws nothing.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent
import com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator.MortgageCalculatorStateUi
import com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator.MortgageCalculatorUiModel
import com.cytezo.ui.theme.RmTheme

@Composable
fun MortgageCalculatorSection(model: MortgageCalculatorUiModel) {
    // collectAsState subscribes to the model's state and recomposes on each new value, so the
    // branch chosen here and the values passed to render below follow the latest emitted state.
    when (val state = model.state.collectAsState().value) {
        is MortgageCalculatorStateUi.Visible -> {
            // The test tag lets UI tests find this card by the name MortgageCalculatorSection.
            Card(
                shape = RmTheme.shapes.medium,
                colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
                modifier = Modifier.testTag("MortgageCalculatorSection")
            ) {
                // Compose calls factory only when the view is first created; update runs on each
                // recomposition, so render receives the current state values.
                AndroidView(
                    factory = { context -> MortgageCalculatorComponent(context) },
                    update = { view ->
                        view.apply {
                            // All four fields of the Visible state are passed on each update, so
                            // the view gets the complete current state every time.
                            render(
                                propertyPrice = state.propertyPrice,
                                propertyType = state.propertyType,
                                propertyInfo = state.propertyInfo,
                                mortgageInPrinciple = state.mortgageInPrinciple,
                            )
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        else -> Unit
    }
}
