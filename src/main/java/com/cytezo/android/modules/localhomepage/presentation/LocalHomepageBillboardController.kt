/*
 * Connects a local homepage billboard to its image rendering, navigation and view tracking. The
 * image is drawn with Compose inside a ComposeView that the caller supplies, under RmTheme, with
 * placeholders shown while it loads and when it fails. Opening the homepage is handed to
 * ApplicationPageHelper. Clicks are saved as views through the tracker, which keeps them until
 * sendHomepageViews sends them.
 */
package com.cytezo.android.modules.localhomepage.presentation

import android.content.Context

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.ifCustomer
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomepageMisTracker
import com.cytezo.android.modules.mis.domain.LocalHomepageView
import com.cytezo.android.modules.mis.domain.LocalHomepageViewType
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.image.ImageErrorPlaceholder
import com.cytezo.ui.image.ImagePlaceholder
import com.cytezo.ui.theme.RmTheme

class LocalHomepageBillboardController(
    private val misTracker: LocalHomepageMisTracker,
    private val applicationPageHelper: ApplicationPageHelper
) {

    fun loadBillboardImage(composeView: ComposeView, customer: LocalHomepage.Customer) {
        // setContent replaces whatever the view showed before, so reusing one ComposeView for
        // another customer shows only the newest image.
        composeView.setContent {
            RmTheme {
                CustomImage(
                    model = customer.image,
                    loading = { ImagePlaceholder() },
                    error = { ImageErrorPlaceholder() },
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    fun performLocalHomepageAction(context: Context, localHomepage: LocalHomepage) {
        applicationPageHelper.startApplicationPage(context, localHomepage)
    }

    suspend fun logBillboardClick(localHomepage: LocalHomepage, position: Int) {
        // Saving happens only inside the ifCustomer block, which receives the homepage as a
        // Customer. The caller's position is stored unchanged alongside the customer, location and
        // identifier values.
        localHomepage.ifCustomer { customer ->
            misTracker.saveHomepageView(
                LocalHomepageView(
                    LocalHomepageViewType.BILLBOARD_VIEW,
                    customer.customerID,
                    customer.locationID,
                    customer.identifier,
                    position
                )
            )
        }
    }
}
