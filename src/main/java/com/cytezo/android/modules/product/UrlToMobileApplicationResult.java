/*
 * Response model for the URL to application page call. It adds a title, subtitle, tracking label
 * and original URL to the inherited page result, and of these only the URL has a setter here.
 */
package com.cytezo.android.modules.product;

import com.cytezo.android.modules.applicationpage.domain.MobileApplicationPageResult;

public class UrlToMobileApplicationResult extends MobileApplicationPageResult {

    private String title;
    private String subtitle;
    private String trackingLabel;
    private String originalUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }
    @Override
    public String getOriginalUrl() {
        return originalUrl;
    }

    @Override
    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
