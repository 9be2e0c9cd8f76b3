/*
 * Holds the saved-search list parsed from a JSON response. Jackson builds it through the
 * constructor from the savedSearches key, ignores any other keys, and leaves the list out when
 * writing if it is null. The list reference cannot be reassigned after construction.
 */
package com.cytezo.android.modules.search.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("NullableProblems")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RetrieveSavedSearchByFiltersResult {

    private final List<RetrieveSavedSearchByFiltersSavedSearch> savedSearches;

    @JsonCreator
    public RetrieveSavedSearchByFiltersResult(@JsonProperty("savedSearches") List<RetrieveSavedSearchByFiltersSavedSearch> savedSearches) {
        this.savedSearches = savedSearches;
    }

    @JsonProperty("savedSearches")
    public List<RetrieveSavedSearchByFiltersSavedSearch> getSavedSearches() {
        return savedSearches;
    }

    @Override
    public String toString() {
        return "RetrieveSavedSearchByFiltersResult{" +
                "savedSearches=" + savedSearches +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Matches only the exact class, so a subclass instance is never equal to this one, even
        // with the same list.
        if (o == null || RetrieveSavedSearchByFiltersResult.class != o.getClass()) {
            return false;
        }

        RetrieveSavedSearchByFiltersResult retrieveSavedSearchByFiltersResult = (RetrieveSavedSearchByFiltersResult) o;

        // equals and hashCode accept a null list.
        return savedSearches != null ? savedSearches.equals(retrieveSavedSearchByFiltersResult.savedSearches) : retrieveSavedSearchByFiltersResult.savedSearches == null;

    }

    @Override
    public int hashCode() {
        return savedSearches != null ? savedSearches.hashCode() : 0;
    }
}
