/*
 * Result type that stores its own original URL, overriding the parent's getter and setter with a
 * plain private field.
 */
package com.cytezo.android.modules.applicationpage.domain;

public class UrlToMobileApplicationResult extends MobileApplicationPageResult {

    private String originalUrl;

    @Override
    public String getOriginalUrl() {
        return originalUrl;
    }

    @Override
    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

}
