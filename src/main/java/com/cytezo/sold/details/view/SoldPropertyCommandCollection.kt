/*
 * Connects a sold-property UI model to the Android side effects of its commands by collecting its
 * command flow with a CommandCollector.
 */
package com.cytezo.sold.details.view

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.ui.customtab.CustomTabLauncher

/**
 * Suspends for as long as the commands flow keeps emitting, so it runs in a coroutine tied to the
 * screen, and cancelling that coroutine stops command handling.
 */
suspend fun collectSoldPropertyCommands(
    uiModel: SoldPropertyUiModel,
    context: Context,
    photoViewer: ManagedActivityResultLauncher<PhotoViewerContract.Input, Int>,
    pagerState: PagerState,
    customTabLauncher: CustomTabLauncher?,
    onPropertyClick: (String) -> Unit,
) = uiModel.commands.collect(CommandCollector(context, photoViewer, pagerState, customTabLauncher, onPropertyClick))
