/*
 * Holds the server's saved-properties response: the list of saved properties plus separate totals
 * for sales and lettings. Jackson builds it through the annotated constructor and skips unknown
 * JSON fields. Transaction type and page index are not constructor arguments; they are filled in
 * through their setters. equals and hashCode combine the base RequestResult with the list and the
 * two totals only.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedproperties;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedPropertiesResult extends RequestResult {

    /**
     * This can be null when the JSON lacks the field, so read it through getSavedProperties.
     */
    private List<SavedPropertyDto> savedProperties;
    private Integer salesSavedPropertiesTotal;
    private Integer lettingSavedPropertiesTotal;
    /**
     * transactionType and pageIndex play no part in equals, hashCode or toString, so two results
     * that differ only in these fields compare equal.
     */
    private TransactionType transactionType;
    private Integer pageIndex;

    @JsonCreator
    public SavedPropertiesResult(@JsonProperty("savedProperties") List<SavedPropertyDto> savedProperties,
        @JsonProperty("salesSavedPropertiesTotal") Integer salesSavedPropertiesTotal,
        @JsonProperty("lettingSavedPropertiesTotal") Integer lettingSavedPropertiesTotal) {
        this.savedProperties = savedProperties;
        this.salesSavedPropertiesTotal = salesSavedPropertiesTotal;
        this.lettingSavedPropertiesTotal = lettingSavedPropertiesTotal;
    }

    public List<SavedPropertyDto> getSavedProperties() {
        // A null list becomes a new empty list on each call, so elements added to that returned
        // list are not kept in this object.
        return savedProperties == null ? new ArrayList<SavedPropertyDto>() : savedProperties;
    }

    public Integer getSalesSavedPropertiesTotal() {
        return salesSavedPropertiesTotal;
    }

    public Integer getLettingSavedPropertiesTotal() {
        return lettingSavedPropertiesTotal;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return "SavedPropertiesResult{" +
                "savedProperties=" + savedProperties +
                ", salesSavedPropertiesTotal=" + salesSavedPropertiesTotal +
                ", lettingSavedPropertiesTotal=" + lettingSavedPropertiesTotal +
                "} " + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to a plain SavedPropertiesResult.
        if (o == null || SavedPropertiesResult.class != o.getClass()) return false;
        // The inherited RequestResult state must match before this class's own fields are checked.
        if (!super.equals(o)) return false;

        SavedPropertiesResult that = (SavedPropertiesResult) o;

        if (savedProperties != null ? !savedProperties.equals(that.savedProperties) : that.savedProperties != null)
            return false;
        if (salesSavedPropertiesTotal != null ? !salesSavedPropertiesTotal.equals(that.salesSavedPropertiesTotal) : that.salesSavedPropertiesTotal != null)
            return false;
        return lettingSavedPropertiesTotal != null ? lettingSavedPropertiesTotal.equals(that.lettingSavedPropertiesTotal) : that.lettingSavedPropertiesTotal == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in the same three fields that equals compares,
        // multiplying by 31 at each step. A null field counts as 0, so equal objects get equal
        // hashes.
        int result = super.hashCode();
        result = 31 * result + (savedProperties != null ? savedProperties.hashCode() : 0);
        result = 31 * result + (salesSavedPropertiesTotal != null ? salesSavedPropertiesTotal.hashCode() : 0);
        result = 31 * result + (lettingSavedPropertiesTotal != null ? lettingSavedPropertiesTotal.hashCode() : 0);
        return result;
    }
}
