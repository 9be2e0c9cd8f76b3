/*
 * Response of a delete call. Jackson reads the savedPropertyIds array into the deleted-id list and
 * skips unknown fields.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.web.http.RequestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteSavedPropertiesResult extends RequestResult {

    private List<Integer> deletedSavedPropertiesIds;

    /**
     * The no-arg constructor leaves the id list null, and the result handler passes that value on
     * unchanged.
     */
    public DeleteSavedPropertiesResult() {
    }

    @JsonCreator
    public DeleteSavedPropertiesResult(@JsonProperty("savedPropertyIds") List<Integer> deletedSavedPropertiesIds) {
        this.deletedSavedPropertiesIds = deletedSavedPropertiesIds;
    }

    public List<Integer> getDeletedSavedPropertiesIds() {
        return deletedSavedPropertiesIds;
    }
}
