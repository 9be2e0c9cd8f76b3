/*
 * Value parsed from the update response: Jackson builds it through the annotated constructor from
 * the "id" and "frequency" fields, and UpdateSavedSearchApiResultHandler reads both to refresh the
 * stored saved search.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.modules.user.domain.Frequency;

public class FrequencyResult {
    private Long savedSearchId;
    private Frequency frequency;

    /**
     * Package-private, so outside this package only reflection-based creation such as Jackson's
     * reaches it; neither argument is checked.
     */
    @JsonCreator
    FrequencyResult(@JsonProperty("id") final Long savedSearchId,
                           @JsonProperty("frequency") final Frequency frequency) {

        this.savedSearchId = savedSearchId;
        this.frequency = frequency;
    }

    @JsonProperty("id")
    public Long getSavedSearchId() {
        return savedSearchId;
    }

    @JsonProperty("frequency")
    public Frequency getFrequency() {
        return frequency;
    }


    @Override
    public String toString() {
        return "FrequencyResult{" +
                "savedSearchId=" + savedSearchId +
                ", frequency=" + frequency +
                '}';
    }
}
