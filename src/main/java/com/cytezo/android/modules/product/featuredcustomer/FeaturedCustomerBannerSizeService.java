/*
 * Works out the height and width for the featured customer banner from form factor and
 * orientation. Height picks a phone or tablet dimension resource and passes it through
 * ViewHelper's conversion. Width takes the screen width in portrait and the screen height
 * otherwise.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.utils.helper.view.ViewHelper;

public class FeaturedCustomerBannerSizeService {
    private final Resources resources;
    private final ViewHelper viewHelper;

    public FeaturedCustomerBannerSizeService(final Resources resources, final ViewHelper viewHelper) {
        this.resources = resources;
        this.viewHelper = viewHelper;
    }

    public int getFeaturedCustomerBannerHeight() {
        final int heightDp;
        // Anything ViewHelper does not report as a phone, tablets included, gets the tablet
        // dimension.
        if (viewHelper.isPhone()) {
            heightDp = Math.round(resources.getDimension(R.dimen.featured_agent_web_view_height) / resources.getDisplayMetrics().density);
        } else {
            heightDp = Math.round(resources.getDimension(R.dimen.featured_agent_web_view_height_tablet) / resources.getDisplayMetrics().density);
        }

        return viewHelper.convertDpToPixels(heightDp);
    }

    public int getFeaturedCustomerBannerWidth() {
        return viewHelper.isPortrait() ? viewHelper.getScreenWidthDp() : viewHelper.getScreenHeightDp();
    }
}
