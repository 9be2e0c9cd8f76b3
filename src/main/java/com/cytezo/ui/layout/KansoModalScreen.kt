/*
 * Shows a Material modal bottom sheet over a Scaffold that has a top app bar and a snackbar host.
 * The caller's showModal flag opens or closes the sheet through one effect. A second effect, plus
 * any tap inside the sheet column, reports closing back through onModalDismiss so the caller can
 * reset the flag. System back and the top-bar button both go to onBackPress, and onResume is
 * handed to LifecycleComposable with the current lifecycle owner.
 */
package com.cytezo.ui.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.ui.LifecycleComposable
import androidx.compose.material.SnackbarHost
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
@Composable
fun KansoModalScreen(
    title: String,
    showModal: Boolean,
    onModalDismiss: () -> Unit,
    onBackPress: () -> Unit,
    topNavIsClose: Boolean = false,
    onResume: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val owner = LocalLifecycleOwner.current
    // Starts hidden, so nothing appears until showModal is true. skipHalfExpanded makes show() go
    // straight to fully expanded instead of stopping at the half-expanded state.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // This re-runs only when showModal changes. It also runs once on first composition, so a true
    // initial value animates the sheet open on entry, and a false one calls hide() on a sheet that
    // is already hidden.
    LaunchedEffect(key1 = showModal) {
        if (showModal) {
            // The animation is launched in the remembered composition scope rather than the
            // effect's own scope. Because of this, it is not cancelled when the effect restarts on
            // a new showModal value.
            scope.launch {
                modalBottomSheetState.show()
            }
        } else {
            scope.launch {
                modalBottomSheetState.hide()
            }
        }
    }

    // Keyed on isVisible, so this also runs on first composition while the sheet is hidden, but
    // onModalDismiss is only called once the sheet has been shown. Every hide after that,
    // including swipe or scrim tap, reports back so the caller can reset showModal. Without that
    // reset, showModal stays true and a later true would not re-run the effect above.
    val sheetWasShown = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = modalBottomSheetState.isVisible) {
        if (modalBottomSheetState.isVisible) {
            sheetWasShown.value = true
        } else if (sheetWasShown.value) {
            onModalDismiss()
        }
    }

    // Passes the screen's lifecycle owner so onResume is tied to this screen.
    LifecycleComposable(lifecycleOwner = owner, onResume = onResume)

    // System back goes to the same onBackPress callback as the top-bar button.
    BackHandler(onBack = onBackPress)

    // testTagsAsResourceId exposes test tags as resource IDs for UI automation. The transparent
    // background and zero elevation leave the sheet's whole appearance to sheetContent.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        sheetState = modalBottomSheetState,
        sheetShape = KansoTheme.shapes.large,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clickable(interactionSource = null, indication = null) {
                        // Any tap in the column that a clickable child does not consume reports
                        // dismissal, with no ripple. The sheet only hides once the caller sets
                        // showModal to false.
                        onModalDismiss()
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                sheetContent()
            }
        },
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    RMTopAppBar(
                        title = title,
                        navigation = if (topNavIsClose) {
                            // Close and Back change only the icon; both call onBackPress.
                            TopAppBarNavigation.Close(onClick = onBackPress)
                        } else {
                            TopAppBarNavigation.Back(onClick = onBackPress)
                        },
                    )
                },
                snackbarHost = { SnackbarHost(it) },
                backgroundColor = KansoTheme.colours.backgroundPale,
                content = content,
            )
        }
    )
}
