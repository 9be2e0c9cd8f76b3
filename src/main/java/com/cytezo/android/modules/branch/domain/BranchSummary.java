/*
 * Holds a branch's summary as a mutable bean that Jackson maps from JSON, with a getter and setter
 * per field. Equality rests on the numeric identifier alone: equals and hashCode ignore every
 * other field. Two summaries with the same id but different names are therefore equal and share a
 * hash bucket. The large logo getter falls back to the small logo URL, and hasBrandPlus merges the
 * two brand-plus flags.
 */
package com.cytezo.android.modules.branch.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.cytezo.android.arch.web.api.ApiObject;
import com.cytezo.android.utils.StringUtil;

import java.util.Date;

@SuppressWarnings("serial")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BranchSummary extends ApiObject {

    protected long identifier;
    protected String name;
    protected boolean hideReducedPropsFlag;
    protected String address;
    protected String summary;
    /**
     * The JSON key is given explicitly. Unlike the other fields this one is private, so subclasses
     * reach it only through its accessors.
     */
    @JsonProperty("contactTelephoneNumber")
    private String contactTelephoneNumber;

    public long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected String brandName;
    /**
     * The JSON key development maps onto this field, while the accessors are named isDevelopment
     * and setDevelopment.
     */
    @JsonProperty("development")
    protected boolean isDevelopment;
    protected Date updateDate;
    /**
     * The JSON keys branchLogo and largeBranchLogo feed these two URL fields rather than keys
     * matching the field names.
     */
    @JsonProperty("branchLogo")
    protected String branchLogoUrl;
    @JsonProperty("largeBranchLogo")
    protected String largeBranchLogoUrl;
    protected boolean brandPlusResale;
    protected boolean brandPlusLettings;

    @Nullable
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isDevelopment() {
        return isDevelopment;
    }

    public void setDevelopment(boolean dev) {
        this.isDevelopment = dev;
    }

    @Nullable
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Nullable
    public String getBranchLogoUrl() {
        return branchLogoUrl;
    }

    public void setBranchLogoUrl(String branchLogoUrl) {
        this.branchLogoUrl = branchLogoUrl;
    }

    @Nullable
    public String getLargeBranchLogoUrl() {
        // When StringUtil.isNullOrEmpty accepts the large URL, branchLogoUrl is returned in its
        // place, and that may itself be null. For example, with a large URL of "" and a small URL
        // of "a", the method returns "a". toString still prints the raw large field.
        return StringUtil.isNullOrEmpty(largeBranchLogoUrl) ? branchLogoUrl : largeBranchLogoUrl;
    }

    public void setLargeBranchLogoUrl(String largeBranchLogoUrl) {
        this.largeBranchLogoUrl = largeBranchLogoUrl;
    }

    public boolean isBrandPlusResale() {
        return brandPlusResale;
    }

    public void setBrandPlusResale(final boolean brandPlusResale) {
        this.brandPlusResale = brandPlusResale;
    }

    public boolean isBrandPlusLettings() {
        return brandPlusLettings;
    }

    public void setBrandPlusLettings(final boolean brandPlusLettings) {
        this.brandPlusLettings = brandPlusLettings;
    }

    public boolean isHideReducedPropsFlag() {
        return hideReducedPropsFlag;
    }

    public void setHideReducedPropsFlag(final boolean hideReducedPropsFlag) {
        this.hideReducedPropsFlag = hideReducedPropsFlag;
    }

    public boolean hasBrandPlus() {
        // True if either flag is set; for example, lettings true and resale false gives true.
        return brandPlusLettings || brandPlusResale;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    @Nullable
    public String getSummary() {
        return summary;
    }

    public void setSummary(@Nullable String summary) {
        this.summary = summary;
    }

    @Nullable
    public String getContactTelephoneNumber() {
        return contactTelephoneNumber;
    }

    public void setContactTelephoneNumber(@Nullable String contactTelephoneNumber) {
        this.contactTelephoneNumber = contactTelephoneNumber;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For id 1, the result
        // is 31*1 + (1 ^ 0) = 32. Only identifier feeds the hash, which keeps it consistent with
        // equals.
        result = prime * result + (int)(identifier ^ (identifier >>> 32));
        return result;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a subclass instance never equals a plain BranchSummary
        // with the same id, which keeps equals symmetric across subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final BranchSummary other = (BranchSummary)obj;
        // Only the identifier is compared, so a copy with updated fields still counts as the same
        // branch.
        if (identifier != other.identifier) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public String toString() {
        // The string omits hideReducedPropsFlag, address, summary and contactTelephoneNumber; null
        // fields print as "null".
        final StringBuilder builder = new StringBuilder();
        builder.append("Branch [id=");
        builder.append(identifier);
        builder.append(", name=");
        builder.append(name);
        builder.append(", brandName=");
        builder.append(brandName);
        builder.append(", isDevelopment=");
        builder.append(isDevelopment);
        builder.append(", updateDate=");
        builder.append(updateDate);
        builder.append(", branchLogoUrl=");
        builder.append(branchLogoUrl);
        builder.append(", largeBranchLogoUrl=");
        builder.append(largeBranchLogoUrl);
        builder.append(", brandPlusResale=");
        builder.append(brandPlusResale);
        builder.append(", brandPlusLettings=");
        builder.append(brandPlusLettings);
        builder.append("]");
        return builder.toString();
    }

}
