/*
 * Jackson-mapped response carrying a list of saved-search DTOs from the JSON field
 * "savedSearches". The getter never returns null, substituting an empty list. equals and hashCode
 * combine the superclass state with the list, so two results match only when both the base fields
 * and the lists are equal.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.modules.savedsearch.data.network.dto.SavedSearchDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSavedSearchResult extends RequestResult {

    private List<SavedSearchDto> savedSearches;

    public GetSavedSearchResult() {}

    @JsonCreator
    public GetSavedSearchResult(@JsonProperty("savedSearches") List<SavedSearchDto> searches) {
        savedSearches = searches;
    }

    public List<SavedSearchDto> getSavedSearches() {
        // When the field is null a new empty list is returned each time, so adding to it does not
        // change this result.
        return savedSearches == null ? new ArrayList<SavedSearchDto>() : savedSearches;
    }

    @Override
    public String toString() {
        return "GetSavedSearchResult{" + "savedSearches=" + savedSearches + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses exact class comparison, so a subclass instance never equals a GetSavedSearchResult.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final GetSavedSearchResult that = (GetSavedSearchResult) o;

        return Objects.equals(savedSearches, that.savedSearches);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the list hash into the superclass hash with the usual 31 multiplier, matching the
        // fields compared in equals.
        result = 31 * result + Objects.hashCode(savedSearches);
        return result;
    }
}
