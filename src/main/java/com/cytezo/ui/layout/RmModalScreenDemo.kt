/*
 * Shows RmModalScreen driven by one piece of local Compose state: a button in the screen content
 * opens the sheet, and the screen's dismiss callback closes it. The flag is passed in as
 * isSheetVisible, so each write recomposes the screen and shows or hides the sheet. Sheet content
 * and screen content are passed as separate composable lambdas.
 */
package com.cytezo.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.theme.RmTheme

/**
 * Takes no parameters and keeps its state inside, so each call site has its own showModal, which
 * starts hidden again whenever this composable re-enters composition.
 */
@Composable
fun RmModalScreenDemo() {
    // Starts hidden. The button sets it to true and onSheetDismiss sets it back to false, so the
    // modal can be opened again after each dismissal.
    var showModal by remember { mutableStateOf(false) }

    // onNavigate and onLifecycleEvent do nothing here, so onSheetDismiss is the only callback that
    // changes showModal.
    RmModalScreen(
        title = "Modal Screen",
        isSheetVisible = showModal,
        onSheetDismiss = { showModal = false },
        onNavigate = {},
        onLifecycleEvent = {},
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The sheet body stays 200 dp tall whatever this text needs, inset by the theme's
                // x2 spacing.
                Text(
                    text = "This is the modal content.",
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        },
        content = {
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fills the column and centers the single button in it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    contentAlignment = Alignment.Center
                ) {
                    PrimaryButton(content = ButtonContent.Text("how Material3 Modal")) {
                        // Setting true while the sheet is already open leaves the state unchanged,
                        // so it triggers no recomposition.
                        showModal = true
                    }
                }
            }
        }
    )
}
