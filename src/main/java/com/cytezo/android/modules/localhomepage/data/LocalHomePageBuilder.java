/*
 * Collects the fields of a local homepage one chained call at a time and copies them into a new
 * LocalHomepage in build(). Each setter stores its argument and returns the same builder, so calls
 * can come in any order. Nothing is checked, and a field that is never set reaches the result as
 * null, or false for rightmoveAd. The builder keeps its values after build(), so a second build()
 * returns a separate object with the same data.
 */
package com.cytezo.android.modules.localhomepage.data;

import androidx.annotation.NonNull;

import com.cytezo.android.arch.web.api.ApiObject;
import com.cytezo.android.modules.search.domain.MobileApplicationPage;
import com.cytezo.android.modules.search.domain.TransactionType;

@SuppressWarnings("WeakerAccess")
public class LocalHomePageBuilder {
    /**
     * Passed to LocalHomepage.setOriginalUrl, which that class overrides to store the value in its
     * own originalDestinationUrl field.
     */
    private String originalDestinationUrl;
    private String name;
    private String homepageImageUrl;
    /**
     * LocalHomepage's equals and hashCode use this value together with the parent's state, so
     * pages built with the same identifier can compare equal.
     */
    private Long identifier;
    private String billboardImageUrl;
    /**
     * Stays false unless rightmoveAd(true) is called before build().
     */
    private boolean rightmoveAd;
    private TransactionType transactionType;
    private MobileApplicationPage mobileApplicationPage;
    /**
     * Becomes the page's API parameters through setApiParametersForPageData.
     */
    private ApiObject apiObject;

    public LocalHomePageBuilder() {

    }

    @NonNull
    public LocalHomePageBuilder identifier(Long identifier) {
        this.identifier = identifier;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder name(String name) {
        this.name = name;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder homepageImageUrl(String homepageImageUrl) {
        this.homepageImageUrl = homepageImageUrl;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder billboardImageUrl(String billboardImageUrl) {
        this.billboardImageUrl = billboardImageUrl;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder originalDestinationUrl(String originalDestinationUrl) {
        this.originalDestinationUrl = originalDestinationUrl;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder rightmoveAd(boolean rightmoveAd) {
        this.rightmoveAd = rightmoveAd;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder transactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder mobileApplicationPage(MobileApplicationPage mobileApplicationPage) {
        this.mobileApplicationPage = mobileApplicationPage;
        return this;
    }

    @NonNull
    public LocalHomePageBuilder apiObject(ApiObject apiObject) {
        this.apiObject = apiObject;
        return this;
    }

    @NonNull
    public LocalHomepage build() {
        LocalHomepage localHomepage = new LocalHomepage();
        localHomepage.setIdentifier(identifier);
        localHomepage.setName(name);
        localHomepage.setHomepageImageUrl(homepageImageUrl);
        localHomepage.setBillboardImageUrl(billboardImageUrl);
        localHomepage.setOriginalUrl(originalDestinationUrl);
        localHomepage.setRightmoveAd(rightmoveAd);
        localHomepage.setTransactionType(transactionType);
        localHomepage.setMobileApplicationPage(mobileApplicationPage);
        localHomepage.setApiParametersForPageData(apiObject);

        return localHomepage;
    }
}
