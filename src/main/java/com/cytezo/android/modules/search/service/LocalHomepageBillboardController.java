/*
 * Drives a local homepage billboard by loading its image, running its action, navigating up to the
 * homepage and logging clicks. Each method passes its work to one injected helper and keeps no
 * state besides those helpers.
 */
package com.cytezo.android.modules.search.service;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.exception.NoImageUrlException;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

public class LocalHomepageBillboardController {

    private LocalHomepageHelper localHomepageHelper;
    private NavigationHelper navigationHelper;
    private final GeneralImageHandler generalImageHandler;
    private MISRequestService misRequestService;

    public LocalHomepageBillboardController(LocalHomepageHelper localHomepageHelper,
                                            NavigationHelper navigationHelper,
                                            MISRequestService misRequestService,
                                            GeneralImageHandler generalImageHandler) {
        this.localHomepageHelper = localHomepageHelper;
        this.navigationHelper = navigationHelper;
        this.misRequestService = misRequestService;
        this.generalImageHandler = generalImageHandler;
    }

    public void loadBillboardImage(ImageView imageView, LocalHomepage localHomepage) {
        String billboardImageUrl = localHomepage.getBillboardImageUrl();
        // Only a non-null, non-empty URL is loaded. Otherwise an exception carrying the homepage
        // identifier is logged rather than thrown, and the ImageView is not touched here.
        if(!StringUtil.isNullOrEmpty(billboardImageUrl)) {
            generalImageHandler.loadImageFromUrlWithNoFadeIntoImageView(billboardImageUrl, imageView);
        } else {
            ErrorTracker.log(this, NoImageUrlException.getNoBillboardImageUrlException(localHomepage.getIdentifier()));
        }
    }

    public void performLocalHomepageAction(Context context, LocalHomepage localHomepage, int position) {
        // The third argument is always true for billboard actions; the list position is forwarded
        // unchanged.
        localHomepageHelper.performLocalHomepageAction(context, localHomepage, true, position);
    }

    public void navigateUpToHomepage(Activity activity) {
        navigationHelper.navigateUpToHomepage(activity);
    }

    public void logBillboardClick(Context context, LocalHomepage localHomepage, long startTime) {
        // The context parameter is not used. The click is logged with the caller's start time and
        // a fixed true flag.
        misRequestService.logLocalHomepageClick(localHomepage, startTime, true);
    }
}
