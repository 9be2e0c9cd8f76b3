package com.cytezo.sold.details.view

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.propertycard.currentImageCarouselIndex
import com.cytezo.ui.propertycard.pageCount
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SoldPropertyDataScreen(
    model: SoldPropertyUiModel,
    onPropertyClick: (String) -> Unit
) {
    val propertyUi by model.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // May be null, for example outside an activity. Then launcher is null too.
    val activity = LocalActivity.current as AppCompatActivity?
    val launcher = remember { activity?.let { CustomTabLauncher(it) } }

    val photoViewerContract = PhotoViewerContract()
    val photoViewerLauncher = rememberLauncherForActivityResult(photoViewerContract) {
    }

    val pagerState = rememberPagerState(
        initialPage = currentImageCarouselIndex(
            model.imagesCount,
            0
        ),
        pageCount = {
            pageCount(
                model.imagesCount,
                model.imagesCount > 1
            )
        }
    )

    LaunchedEffect(model) {
        // photoClicks is collected only while the screen is STARTED and restarts on each return to
        // STARTED. A new model relaunches it.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.photoClicks(
                context,
                photoViewerLauncher,
                pagerState,
                launcher,
                onPropertyClick
            )
        }
    }

    // With no market trend items, the plain overview is shown instead of tabs.
    if (propertyUi.marketTrendItems.isNotEmpty()) {

        val isTablet = RmTheme.isTablet()

        val scope = rememberCoroutineScope()

        val tabsPagerState = rememberPagerState(
            initialPage = propertyUi.selectedTabIndex,
            pageCount = { propertyUi.tabs.size }
        )
        // Readers recompose only when the settled page changes, not on every frame of a swipe.
        val currentPage by remember { derivedStateOf { tabsPagerState.currentPage } }
        val tabsHeight = remember { mutableFloatStateOf(0f) }
        val contentHeight = remember { mutableFloatStateOf(0f) }
        val pagerHeight = remember { mutableFloatStateOf(0f) }

        val listState = rememberLazyListState()

        val isTabClick = remember { mutableStateOf(false) }

        // Swipe using tabsPagerState
        LaunchedEffect(tabsPagerState) {
            snapshotFlow { tabsPagerState.isScrollInProgress }
                .collect { scrolling ->
                    if (scrolling.not()) return@collect

                    // Scrolls started by a tab click are skipped here.
                    if (isTabClick.value) {
                        return@collect
                    }

                }
        }

        // LazyColumn nested scroll
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Upward drags go to the outer list before the inner content, so the header
                    // scrolls away first. With available.y = -30 and 20px left to scroll,
                    // dispatchRawDelta(30) returns 20, we report -20 consumed and the inner
                    // content gets -10. Downward drags pass through untouched, so the inner
                    // content scrolls back first.
                    val delta = available.y

                    // Finger moves up (delta < 0 => dragging content upward)
                    if (delta < 0f && listState.canScrollForward) {
                        val toList = -delta
                        val used = listState.dispatchRawDelta(toList)
                        // dispatchRawDelta takes and returns a forward (positive) delta, so the
                        // result is negated back into the sign of available.y.
                        val consumedY = -used

                        return Offset(0f, consumedY)
                    }

                    return Offset.Zero
                }
            }
        }
        // Resolve unknown pager height once, when both header and content heights are known.
        LaunchedEffect(tabsHeight.floatValue, contentHeight.floatValue) {
            // pagerHeight is set only while it is still 0, so later size changes never update it.
            // For example, content 1200 and tabs 200 give 1000.
            if (tabsHeight.floatValue > 0f && contentHeight.floatValue > 0f && pagerHeight.floatValue == 0f) {
                pagerHeight.floatValue = contentHeight.floatValue - tabsHeight.floatValue
            }
        }

        val density = LocalDensity.current
        // Converted once at first composition; a later density change is not picked up.
        val slideOffsetPx = remember { with(density) { 40.dp.toPx() } }
        val contentOffsetY = remember { Animatable(0f) }
        val contentAlpha = remember { Animatable(1f) }

        // Slide and fade the tab content back in when the tabs are animated
        LaunchedEffect(propertyUi.animateTabs) {
            // A change of animateTabs cancels a running sequence. When it becomes false, the
            // values stay wherever they were stopped.
            if (propertyUi.animateTabs) {
                // coroutineScope waits for both the offset and the fade to finish before the
                // values are snapped and the slide-in starts.
                coroutineScope {
                    launch { contentOffsetY.animateTo(slideOffsetPx) }
                    launch { contentAlpha.animateTo(0f) }
                }
                contentOffsetY.snapTo(slideOffsetPx)
                contentAlpha.snapTo(0f)
                coroutineScope {
                    launch { contentOffsetY.animateTo(0f) }
                    launch { contentAlpha.animateTo(1f) }
                }
            }
        }

        // Every layout pass stores this list's height in contentHeight.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .onGloballyPositioned { coords ->
                    contentHeight.floatValue = coords.size.height.toFloat()
                },
            state = listState
        ) {
            // On phones the property header scrolls away above the sticky tabs. Tablets show only
            // the sticky tabs.
            if (isTablet.not()) {
                item {
                    propertyUi.propertyHeader?.also { sharedHeaderUiModel ->
                        PropertyHeader(
                            header = sharedHeaderUiModel,
                        )
                    }
                }

                stickyHeader {
                    SoldPropertyHeader(
                        propertyUiVal = propertyUi,
                        pagerState = tabsPagerState,
                        model = model,
                        currentPage = currentPage,
                    )
                }
            } else {
                stickyHeader {
                    SoldPropertyHeader(
                        propertyUiVal = propertyUi,
                        pagerState = tabsPagerState,
                        model = model,
                        currentPage = currentPage,
                    )
                }
            }
            item {
                SoldPropertyTabContent(propertyUi, pagerState)
            }

        }
    } else {
        SoldPropertyDataContent(
            propertyUi.overviewUiItems,
            pagerState,
            null,
            model::onUIEvent
        )
    }
}
