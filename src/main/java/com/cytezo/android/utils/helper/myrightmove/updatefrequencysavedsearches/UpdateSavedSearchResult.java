/*
 * Response of the update call: a RequestResult that Jackson fills through the annotated
 * constructor from the "frequencyResult" field, which the result handler reads for the id and new
 * frequency.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.web.http.RequestResult;

public class UpdateSavedSearchResult extends RequestResult {

    private FrequencyResult frequencyResult;

    @JsonCreator
    public UpdateSavedSearchResult(@JsonProperty("frequencyResult") final FrequencyResult frequencyResult) {

        this.frequencyResult = frequencyResult;
    }

    /**
     * The no-argument constructor leaves frequencyResult null, so getFrequencyResult returns null
     * on such an instance.
     */
    public UpdateSavedSearchResult() {}

    public FrequencyResult getFrequencyResult() {
        return frequencyResult;
    }

    @Override
    public String toString() {
        return "UpdateSavedSearchResult{" +
                "frequencyResult=" + frequencyResult +
                '}';
    }
}
