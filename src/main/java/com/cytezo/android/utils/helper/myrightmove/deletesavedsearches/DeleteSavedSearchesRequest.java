/*
 * Carries the ids of saved searches to delete and exposes them as path text. toMap always returns
 * a new empty map, and JsonIgnore keeps the path getter out of Jackson serialisation. Equality and
 * hash code depend only on the id list, so two requests whose lists hold the same ids in the same
 * order are equal.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.cytezo.android.arch.Mappable;
import com.cytezo.android.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeleteSavedSearchesRequest implements Mappable
{
    private List<Integer> savedSearchIdsToDelete;

    public DeleteSavedSearchesRequest(final List<Integer> savedSearchIdsToDelete)
    {
        this.savedSearchIdsToDelete = savedSearchIdsToDelete;
    }

    @Override
    public Map<String, Object> toMap()
    {
        return new HashMap<String, Object>();
    }

    @JsonIgnore
    public String getSavedSearchIdsToDeleteAsUrlPathVariables()
    {
        // Throws NullPointerException if the request was built with a null list;
        // UserDataManagementDeleteSavedSearchService rejects null and empty lists before building
        // a request.
        return StringUtil.join(savedSearchIdsToDelete.toArray(), ',');
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || DeleteSavedSearchesRequest.class != o.getClass())
        {
            return false;
        }

        final DeleteSavedSearchesRequest that = (DeleteSavedSearchesRequest) o;

        return savedSearchIdsToDelete != null ? savedSearchIdsToDelete.equals(that.savedSearchIdsToDelete)
            : that.savedSearchIdsToDelete == null;

    }

    @Override
    public int hashCode()
    {
        return savedSearchIdsToDelete != null ? savedSearchIdsToDelete.hashCode() : 0;
    }
}
