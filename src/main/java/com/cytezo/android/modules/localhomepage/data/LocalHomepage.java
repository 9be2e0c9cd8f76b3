/*
 * Holds one local homepage entry on top of the page data kept by MobileApplicationPageResult. It
 * is filled either by Jackson from JSON or by LocalHomePageBuilder. Annotated fields map the JSON
 * keys transactionTypeId, isForRequestedLocation and originalDestinationUrl. The
 * isForRequestedLocation flag has no setter, so only JSON can set it, and it picks the view type.
 * Equality and hashing combine the parent's result with identifier.
 */
package com.cytezo.android.modules.localhomepage.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.modules.applicationpage.domain.MobileApplicationPageResult;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.mis.domain.LocalHomepageViewType;
import com.cytezo.android.modules.search.domain.TransactionType;

/**
 * These property names are ignored when JSON is read or written. Without this, the getters
 * getOriginalUrl and getLocalHomepageViewType would also show up as properties, and originalUrl
 * would repeat originalDestinationUrl.
 */
@JsonIgnoreProperties({"applicationPage", "originalUrl", "localHomepageViewType"})
public class LocalHomepage extends MobileApplicationPageResult {

    private String name;

    private Long identifier;

    private String homepageImageUrl;

    private String billboardImageUrl;

    private boolean rightmoveAd;

    // The JSON key transactionTypeId fills this field, even though the Java name differs.
    @JsonProperty("transactionTypeId")
    private TransactionType transactionType;

    // The explicit name keeps the JSON key as isForRequestedLocation. Without it, the getter
    // isForRequestedLocation() alone would map to forRequestedLocation. When the key is absent the
    // flag stays false.
    @JsonProperty("isForRequestedLocation")
    private boolean isForRequestedLocation;

    private BranchSummary branch;
    // The builder never sets this, so it stays 0 until setImageResourceId is called.
    private int imageResourceId;

    // The parent's originalUrl accessors are overridden below to read and write this field, so
    // both names refer to one value.
    @JsonProperty("originalDestinationUrl")
    private String originalDestinationUrl;

    @Nullable
    public String getName() { return name; }

    public void setName(@Nullable String name) { this.name = name; }

    @NonNull
    public Long getIdentifier() { return identifier; }

    public void setIdentifier(@NonNull Long identifier) { this.identifier = identifier; }

    @Nullable
    public String getHomepageImageUrl() { return homepageImageUrl; }

    public void setHomepageImageUrl(@Nullable String homepageImageUrl) { this.homepageImageUrl = homepageImageUrl; }

    @Nullable
    public String getBillboardImageUrl() { return billboardImageUrl; }

    public void setBillboardImageUrl(@Nullable String billboardImageUrl) { this.billboardImageUrl = billboardImageUrl; }

    public boolean isRightmoveAd() { return rightmoveAd; }

    public void setRightmoveAd(boolean rightmoveAd) { this.rightmoveAd = rightmoveAd; }

    @NonNull
    public TransactionType getTransactionType() { return transactionType; }

    public void setTransactionType(@NonNull TransactionType transactionType) { this.transactionType = transactionType; }

    public boolean isForRequestedLocation() { return isForRequestedLocation; }

    @Nullable
    public BranchSummary getBranch() { return branch; }

    public void setBranch(@Nullable BranchSummary branch) { this.branch = branch; }

    public int getImageResourceId() { return imageResourceId; }

    public void setImageResourceId(int imageResourceId) { this.imageResourceId = imageResourceId; }

    @NonNull
    public LocalHomepageViewType getLocalHomepageViewType() {
        // For example, true from JSON gives REGULAR_VIEW, while false or a missing key gives
        // BACKFILL_VIEW.
        if (isForRequestedLocation) {
            return LocalHomepageViewType.REGULAR_VIEW;
        }

        return LocalHomepageViewType.BACKFILL_VIEW;
    }

    @Override
    public String getOriginalUrl() {
        return originalDestinationUrl;
    }

    @Override
    public void setOriginalUrl(String originalUrl) {
        this.originalDestinationUrl = originalUrl;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent state must match too, so two pages with the same identifier but different page
        // data are not equal.
        if (!super.equals(o)) return false;

        LocalHomepage that = (LocalHomepage) o;

        // Null-safe: two null identifiers count as equal, and a null never equals a non-null one.
        return identifier != null ? identifier.equals(that.identifier) : that.identifier == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes identifier in the same way equals does, with 0 for null. For example, a parent
        // hash of 7 and an identifier hash of 5 give 31 * 7 + 5 = 222.
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        return result;
    }
}
