package com.cytezo.ui.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * A full-screen modal primitive. Serves two use cases:
 *
 * 1. **Like a bottom sheet but full screen** — pass [sheetContent] and leave
 *    [content] as a no-op. The sheet is presented when [isSheetVisible] is true.
 *
 * 2. **Like a full-screen but toggled by an outer screen** — pass [content] and leave
 *    [sheetContent] as a no-op.
 *
 * @param title shown in the top bar.
 * @param isSheetVisible whether the bottom sheet (overlay) is currently open. Leave `false` for case 2.
 * @param onSheetDismiss called when the bottom sheet (overlay) requests dismissal.
 *   Leave empty for case 2.
 * @param onNavigate called on Close/Back tap and hardware back.
 * @param isCloseNavigation if `false` a back chevron is shown (default), otherwise if `true`
 *   a close X icon is shown.
 * @param onLifecycleEvent passed to [LifecycleComposable] for the current lifecycle owner.
 * @param sheetContent content of the bottom sheet (overlay). Pass `{}` when there is no sheet content.
 * @param content body content; receives the [PaddingValues] of the scaffold.
 *   Pass `{}` when there is no main content.
 */
@Composable
fun RmModalScreen(
    title: String,
    isSheetVisible: Boolean,
    onSheetDismiss: () -> Unit,
    onNavigate: () -> Unit,
    isCloseNavigation: Boolean = false,
    onLifecycleEvent: () -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    containerColor: Color = MaterialTheme.colorScheme.background,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // ensures onLifecycleEvent is called on every RESUME
    LifecycleComposable(LocalLifecycleOwner.current, onResume = onLifecycleEvent)

    // Hardware back runs the same onNavigate callback as the top bar icon, so both paths leave the
    // screen the same way.
    BackHandler(onBack = onNavigate)

    // Always drawn, even in sheet use where the body is a no-op. Test tags are exposed as resource
    // ids for the whole screen.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title,
                if (isCloseNavigation) {
                    // True shows the close icon, false the back chevron; both call onNavigate.
                    TopAppBarNavigation.Close(onNavigate)
                } else {
                    TopAppBarNavigation.Back(onNavigate)
                },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = containerColor,
        contentWindowInsets = scaffoldInsetsWithIme(),
        content = { paddingValues -> content(paddingValues) },
    )

    // Composed after the scaffold. isSheetVisible drives it, and dismissal requests go to
    // onSheetDismiss rather than changing visibility here.
    RmModalBottomSheet(
        isShown = isSheetVisible,
        onDismissRequest = onSheetDismiss,
    ) {
        // Sets the status bar appearance only while the sheet content is in composition.
        SetAppearanceLightStatusBars()
        sheetContent()
    }
}

@RmScreenPreview
@Composable
fun RmModalScreenPreview() {
    // Renders only the theme with empty content; RmModalScreen itself is not shown.
    RmTheme { /* no-op */ }
}
