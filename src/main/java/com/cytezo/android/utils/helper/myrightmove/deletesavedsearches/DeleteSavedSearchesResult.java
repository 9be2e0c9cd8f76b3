/*
 * Jackson-mapped response holding the ids of saved searches the server reports as deleted, read
 * from the JSON field "savedSearchIds".
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.web.http.RequestResult;

import java.util.List;

/**
 * Unknown JSON fields are ignored, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteSavedSearchesResult extends RequestResult {

    private List<Integer> deletedSavedSearchIds;

    /**
     * Leaves the id list null.
     */
    public DeleteSavedSearchesResult() {

    }

    @JsonCreator
    public DeleteSavedSearchesResult(@JsonProperty("savedSearchIds") List<Integer> deletedSavedSearchIds) {

        this.deletedSavedSearchIds = deletedSavedSearchIds;
    }

    @JsonProperty("savedSearchIds")
    public List<Integer> getDeletedSavedSearchIds() {

        return deletedSavedSearchIds;
    }
}
