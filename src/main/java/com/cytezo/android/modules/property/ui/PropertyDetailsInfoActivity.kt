/*
 * Reads four extras once in onCreate: the toolbar title, the PropertyInfoUi, the ScreenChannel and
 * the property id, each under a private key that getRoute writes. It renders them in a themed
 * Scaffold whose back arrow finishes the activity. A tapped link first sends a glossary event with
 * the property id, URL and channel, then opens in a new CustomTabLauncher. No view model holds
 * this data, so each recreation reads the extras again.
 */
package com.cytezo.android.modules.property.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import com.cytezo.android.modules.property.domain.track.PropertyDetailsInfoTracker
import com.cytezo.android.modules.property.presentation.PropertyInfoUi
import com.cytezo.android.modules.property.ui.compose.PropertyDetailsInfoContent
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.android.ActivityOrientationLocker
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a block of property information that the details screen links to (tenure, leasehold,
 * shared ownership, utilities, rights and restrictions). Everything it shows comes in the route;
 * a block's link opens in a custom tab and is tracked.
 */
@AndroidEntryPoint
class PropertyDetailsInfoActivity : Hilt_PropertyDetailsInfoActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var tracker: PropertyDetailsInfoTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects orientationLocker and tracker during this call, so both lateinit fields may
        // be used only after it.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        // A missing title becomes an empty top bar title, not null.
        val toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE_EXTRA).orEmpty()
        // The info is required: without PROPERTY_INFO_EXTRA this throws and the screen never
        // renders.
        val propertyInfoUi = requireNotNull(intent.getParcelableExtra<PropertyInfoUi>(PROPERTY_INFO_EXTRA))
        // A missing channel extra makes this cast throw, because the non-null type admits no null.
        val screenChannel = intent.getSerializableExtra(SCREEN_CHANNEL_EXTRA) as ScreenChannel
        // A missing id reads as 0, and that 0 is still sent with glossary events.
        val propertyId = intent.getLongExtra(PROPERTY_ID_EXTRA, 0L)

        setContent {
            RmTheme {
                Scaffold(
                    topBar = {
                        RMTopAppBar(
                            title = toolbarTitle,
                            navigation = TopAppBarNavigation.Back { finish() },
                        )
                    },
                ) { padding ->
                    PropertyDetailsInfoContent(
                        ui = propertyInfoUi,
                        modifier = Modifier.padding(padding),
                        onLinkClick = { url ->
                            tracker.launchGlossary(propertyId, url, screenChannel)
                            CustomTabLauncher(this).launchUrl(url)
                        },
                    )
                }
            }
        }
    }

    companion object {
        private const val TOOLBAR_TITLE_EXTRA = "toolbar_title"
        private const val PROPERTY_INFO_EXTRA = "property_info"
        private const val SCREEN_CHANNEL_EXTRA = "screen_channel"
        private const val PROPERTY_ID_EXTRA = "property_id"

        /**
         * Each value set here is read back in onCreate. PropertyInfoUi must be readable by
         * getParcelableExtra, and ScreenChannel by getSerializableExtra.
         */
        fun getRoute(
            toolbarTitle: String,
            propertyInfoUi: PropertyInfoUi,
            screenChannel: ScreenChannel,
            propertyId: Long,
        ): Route = Route.to(PropertyDetailsInfoActivity::class.java)
            .param(TOOLBAR_TITLE_EXTRA, toolbarTitle)
            .param(PROPERTY_INFO_EXTRA, propertyInfoUi)
            .param(SCREEN_CHANNEL_EXTRA, screenChannel)
            .param(PROPERTY_ID_EXTRA, propertyId)
            .create()
    }
}
