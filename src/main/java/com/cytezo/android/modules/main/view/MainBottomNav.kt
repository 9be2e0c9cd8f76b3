/*
 * Draws the app's bottom navigation bar. MainBottomNav collects the selected tab and the
 * enquiries-badge flag from the view model's flows and hands them, with the view model's tab
 * handler, to BottomNavBar, which holds no state and draws one item per BottomNavTab entry. A
 * click only passes the tapped tab to the handler. The highlighted item is whichever tab the
 * collected state currently holds, so the highlight moves only after that state emits a new tab.
 */
package com.cytezo.android.modules.main.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytezo.android.R
import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.android.modules.main.presentation.BottomNavTab.Account
import com.cytezo.android.modules.main.presentation.BottomNavTab.Home
import com.cytezo.android.modules.main.presentation.BottomNavTab.SavedProperties
import com.cytezo.android.modules.main.presentation.BottomNavTab.SentEnquiries
import com.cytezo.android.modules.main.presentation.MainViewModel
import com.cytezo.ui.R as RmR
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks

@Composable
fun MainBottomNav(model: MainViewModel) {
    // The view model's state is read directly as a BottomNavTab, so it carries the selected tab
    // itself, and collectAsState recomposes the bar on each emission.
    val tab by model.state.collectAsState()
    val showEnquiriesBadge by model.showEnquiriesBadge.collectAsState()

    BottomNavBar(
        tab,
        showEnquiriesBadge,
        onTabSelected = model::onTabSelected,
    )
}

/**
 * Every input comes in as a parameter, so the bar can be driven with fixed values and has no link
 * to the view model.
 */
@Composable
fun BottomNavBar(
    tab: BottomNavTab,
    showEnquiriesBadge: Boolean,
    onTabSelected: (BottomNavTab) -> Unit,
) {
    // The clip and the border use the same topMedium shape, so the faint 1dp outline (tertiary
    // content colour at 5% alpha) follows the rounded top corners instead of a square edge.
    val modifier = Modifier.clip(RmTheme.shapes.topMedium)
        .border(
            width = 1.dp,
            color = MaterialTheme.colorScheme.contentTertiary.copy(alpha = 0.05f),
            shape = RmTheme.shapes.topMedium,
        )

    NavigationBar(
        modifier = modifier.semantics {
            // This exposes each item's testTag modifier as a resource id, so UI automation tools
            // can find the tabs by the names assigned below.
            testTagsAsResourceId = true
        },
        containerColor = RmTheme.componentColours.surfaces.dim.secondary,
    ) {
        // Items appear in the enum's declaration order. Each when here has no else branch, so a
        // new BottomNavTab entry will not compile until it gets a test tag, an icon and a label.
        BottomNavTab.entries.forEach { i ->
            val testTag = when (i) {
                BottomNavTab.Home -> "HomeTab"
                BottomNavTab.SavedProperties -> "SavedPropertiesTab"
                BottomNavTab.SentEnquiries -> "SentEnquiriesTab"
                BottomNavTab.Account -> "AccountTab"
            }

            NavigationBarItem(
                icon = {
                    BadgedBox(
                        badge = {
                            if (showEnquiriesBadge && i == SentEnquiries) {
                                // The badge is drawn only on the SentEnquiries item and only while
                                // the flag is true. It has no content, so it shows as a plain dot
                                // one x1 unit square.
                                Badge(
                                    containerColor = MaterialTheme.colorScheme.textLinks,
                                    modifier = Modifier
                                        .padding(
                                            start = RmTheme.dimensions.x1,
                                            bottom = RmTheme.dimensions.x1,
                                        )
                                        .size(RmTheme.dimensions.x1)
                                        .clip(RmTheme.shapes.rounded),
                                )
                            }
                        },
                    ) {
                        val res = when (i) {
                            Home -> R.drawable.ic_bottom_nav_home
                            SavedProperties -> R.drawable.ic_bottom_nav_saved
                            SentEnquiries -> R.drawable.ic_bottom_nav_enquiries
                            // Account takes its icon from the shared UI module's resources,
                            // reached through the RmR alias, while the other three use this app's
                            // drawables.
                            Account -> RmR.drawable.ic_user
                        }

                        Icon(
                            painter = painterResource(res),
                            contentDescription = null,
                            modifier = Modifier.size(RmTheme.dimensions.bottomNavIconSize),
                        )
                    }
                },
                label = {
                    CompositionLocalProvider(
                        LocalDensity provides Density(
                            density = LocalDensity.current.density,
                            fontScale = 1f, // ignore accessibility fontScale for nav labels
                        ),
                    ) {
                        val res = when (i) {
                            Home -> R.string.bottom_nav_home
                            SavedProperties -> R.string.bottom_nav_saved
                            SentEnquiries -> R.string.bottom_nav_enquiries
                            Account -> R.string.bottom_nav_account
                        }

                        // Because fontScale is pinned to 1 above, 14.sp here converts to pixels as
                        // 14 × density. On a 3.0-density screen that is 42px whatever the system
                        // font size.
                        Text(
                            text = stringResource(res),
                            style = RmTheme.typography.extraSmallCopy.copy(
                                lineHeight = 14.sp,
                            ),
                        )
                    }
                },
                selected = tab == i,
                onClick = { onTabSelected(i) },
                colors = RmTheme.componentColours.navBarItem,
                modifier = Modifier.testTag(testTag),
            )
        }
    }
}

@RmPreview
@Composable
private fun Preview() {
    RmTheme {
    }
}
