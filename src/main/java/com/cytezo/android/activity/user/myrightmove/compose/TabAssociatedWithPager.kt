/*
 * Draws a row of text tabs that stays in step with an accompanist pager. The selected tab always
 * follows pagerState.currentPage rather than its own state. A click runs onTabClick and then
 * scrolls the pager to the tapped page. The available width picks between stretched and centred
 * layouts.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.PagerState
import com.cytezo.android.kanso.compose.KansoTheme
import com.cytezo.android.kanso.compose.tabletWidth
import kotlinx.coroutines.launch

@Composable
fun TabAssociatedWithPager(
    tabs: List<TextTabItem>,
    pagerState: PagerState,
    onTabClick: (position: Int) -> Unit
) {
    // Needed because animateScrollToPage suspends. The scope is tied to this composition, so
    // leaving it cancels a running scroll.
    val coroutineScope = rememberCoroutineScope()
    // Supplies maxWidth for the tablet check and the box scope that makes align available.
    BoxWithConstraints(
        modifier = Modifier
            .background(KansoTheme.colors.primary)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            // Narrow screens stretch the tabs; wider ones centre them with padding
            modifier = if (maxWidth < tabletWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = KansoTheme.dimensions.paddingForTabTablet)
            },
            contentColor = KansoTheme.colors.secondary,
            tabs = {
                tabs.forEachIndexed { index, item ->
                    val selected = pagerState.currentPage == index
                    Tab(
                        selected = selected,
                        onClick = {
                            coroutineScope.launch {
                                // Runs inside the coroutine before the scroll starts, so the
                                // callback sees the click while currentPage is still the old page.
                                onTabClick(index)
                                // Example: on page 0, tapping index 2 calls onTabClick(2) and then
                                // animates to page 2. When currentPage changes, the row recomposes
                                // and the indicator moves to tab 2.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = stringResource(id = item.title).uppercase(),
                                color = if (selected) {
                                    // Unselected tabs use a dimmed colour instead.
                                    KansoTheme.colors.onPrimary
                                } else {
                                    KansoTheme.extendedColors.disabledOnPrimary
                                },
                                style = KansoTheme.extendedTypography.tabText
                            )
                        },
                        selectedContentColor = KansoTheme.colors.primaryVariant
                    )
                }
            }
        )
    }
}
