/*
 * Handles a local homepage billboard: it loads the billboard image into a view, records tracking
 * data and opens the linked application page when the billboard is acted on, and logs clicks. Each
 * action hands off to the injected collaborators, and the instance holds nothing besides those
 * references, so one controller can serve any number of LocalHomepage items.
 */
package com.cytezo.android.modules.search.data;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.exception.NoImageUrlException;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

public class LocalHomepageBillboardController {

    private final MISRequestService misRequestService;
    private final GeneralImageHandler generalImageHandler;
    private final ApplicationPageHelper applicationPageHelper;

    public LocalHomepageBillboardController(final MISRequestService misRequestService,
                                            final ApplicationPageHelper applicationPageHelper,
                                            final GeneralImageHandler generalImageHandler) {
        this.misRequestService = misRequestService;
        this.generalImageHandler = generalImageHandler;
        this.applicationPageHelper = applicationPageHelper;
    }

    /**
     * When the URL is null or empty nothing is loaded, so the view keeps whatever it showed
     * before; the missing URL is only reported through ErrorTracker, tagged with the homepage
     * identifier.
     */
    public void loadBillboardImage(@NonNull final ImageView imageView, @NonNull final LocalHomepage localHomepage) {
        final String billboardImageUrl = localHomepage.getBillboardImageUrl();

        if (!StringUtil.isNullOrEmpty(billboardImageUrl)) {
            generalImageHandler.loadImageFromUrlWithNoFadeIntoImageView(billboardImageUrl, imageView);
        } else {
            ErrorTracker.log(this, NoImageUrlException.getNoBillboardImageUrlException(localHomepage.getIdentifier()));
        }
    }

    public void performLocalHomepageAction(final Context context, final LocalHomepage localHomepage, final int position) {
        // Tracking info is saved before the page is started, so the position is recorded before
        // control passes to the page helper.
        misRequestService.saveLocalHomepageTrackingInfo(localHomepage, position);
        applicationPageHelper.startApplicationPage(context, localHomepage);
    }

    public void logBillboardClick(@NonNull final LocalHomepage localHomepage, long slotIndex) {
        misRequestService.logLocalHomepageClick(localHomepage, slotIndex, true);
    }
}
