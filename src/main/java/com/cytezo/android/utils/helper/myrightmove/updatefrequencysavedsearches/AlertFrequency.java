/*
 * Holds the saved-search id and alert frequency sent in an update request, serialised by Jackson
 * as "id" and "frequency". The constructor rejects a null id, and equality and hashing combine
 * both fields.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.modules.user.domain.Frequency;

public class AlertFrequency {
    private Long savedSearchId;
    private Frequency frequency;

    public AlertFrequency(final Long savedSearchId, final Frequency frequency) {

        validateArguments(savedSearchId);

        this.savedSearchId = savedSearchId;
        this.frequency = frequency;
    }

    /**
     * Only the id is checked; a null id throws IllegalArgumentException before any field is set.
     */
    private void validateArguments(final Long savedSearchId) {

        if(savedSearchId == null) {
            throw new IllegalArgumentException("SavedSearchId must not be null or empty!");
        }
    }

    @JsonProperty("id")
    public Long getSavedSearchId() {
        return savedSearchId;
    }

    /**
     * Serialises the frequency as the integer its Frequency value reports, not as the Frequency
     * object itself.
     */
    @JsonProperty("frequency")
    public Integer getFrequency() {
        return frequency.getIntValue();
    }

    @Override
    public boolean equals(final Object o) {

        if(this == o) {
            return true;
        }
        if(o == null || AlertFrequency.class != o.getClass()) {
            return false;
        }

        final AlertFrequency that = (AlertFrequency)o;

        if(!savedSearchId.equals(that.savedSearchId)) {
            return false;
        }
        // Frequencies are compared by reference, so two instances match only when they hold the
        // same Frequency object.
        return frequency == that.frequency;
    }

    @Override
    public int hashCode() {

        int result = savedSearchId.hashCode();
        result = 31 * result + frequency.hashCode();

        return result;
    }
}
