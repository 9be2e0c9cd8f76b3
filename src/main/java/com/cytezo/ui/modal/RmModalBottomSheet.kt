package com.cytezo.ui.modal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cytezo.ui.SetNavigationBarAppearanceForBackground
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * @param isShown set to true to show the dialog, false to hide it.
 * @param modifier modifier to apply to the bottom sheet.
 * @param containerColor the container color of the sheet.
 * @param sheetState the state of the bottom sheet.
 * @param windowInsets window insets to be passed to the bottom sheet.
 * @param onDismissRequest executes when the user clicks outside the sheet, executes when the sheet 
 * is swiped to the Hidden state, or after partially expanding if skipPartiallyExpanded is true.
 * @param sheetGesturesEnabled whether the drag gestures from the user should be able to hide the 
 * bottom sheet.
 * @param showDragHandle whether show drag handle in the top of the sheet.
 * @param content the content to be displayed inside the sheet.
 */
@Composable
fun RmModalBottomSheet(
    isShown: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color = RmTheme.componentColours.surfaces.default.primaryElevated,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    onDismissRequest: () -> Unit,
    sheetGesturesEnabled: Boolean = true,
    showDragHandle: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // Kept apart from isShown so the sheet can stay composed while it animates out. It starts
    // false, so nothing is shown until the effect below has run.
    val bottomSheetVisible = remember { mutableStateOf(false) }
    // Keyed on isShown, so a change of isShown cancels the hide it launched. The first run with
    // isShown false hides an already hidden sheet and leaves the flag false.
    LaunchedEffect(isShown) {
        if (isShown) {
            // A sheet still composed here had its hide cut short, so it is brought back up.
            if (bottomSheetVisible.value) sheetState.show()
            bottomSheetVisible.value = true
        } else {
            // Keep the sheet composed until the hide animation has finished
            launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // Completion handlers also run on cancellation or failure, so the flag is cleared
                // even if hide() does not finish, unless isShown changed and cancelled this effect.
                if (isActive) bottomSheetVisible.value = false
            }
        }
    }

    // The sheet is only in composition while the flag is true, so setting it false removes the
    // sheet.
    if (bottomSheetVisible.value) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier.statusBarsPadding(),
            sheetState = sheetState,
            sheetGesturesEnabled = sheetGesturesEnabled,
            containerColor = containerColor,
            dragHandle = {
                if (showDragHandle) {
                    // With showDragHandle false this slot composes nothing, so no handle is drawn.
                    BottomSheetDefaults.DragHandle()
                }
            },
            contentWindowInsets = windowInsets,
            content = {
                SetNavigationBarAppearanceForBackground(containerColor)
                content()
            }
        )
    }
}
