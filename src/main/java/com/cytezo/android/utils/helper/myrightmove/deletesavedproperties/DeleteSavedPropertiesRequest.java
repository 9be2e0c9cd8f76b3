/*
 * Delete request whose ids go into the URL path: toMap returns an empty map, and the path string
 * is built on demand. Equality and hashCode depend only on the id list, and two null lists count
 * as equal.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.cytezo.android.arch.Mappable;
import com.cytezo.android.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeleteSavedPropertiesRequest implements Mappable {

    private List<Integer> savedPropertyIdsToDelete;

    public DeleteSavedPropertiesRequest(List<Integer> savedPropertyIdsToDelete) {
        this.savedPropertyIdsToDelete = savedPropertyIdsToDelete;
    }

    @JsonIgnore
    public String getSavedPropertyIdsToDeleteAsUrlPathVariables() {
        return StringUtil.join(savedPropertyIdsToDelete.toArray(), ',');
    }

    @Override
    public Map<String, Object> toMap() {
        return new HashMap<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DeleteSavedPropertiesRequest.class != o.getClass()) return false;

        DeleteSavedPropertiesRequest that = (DeleteSavedPropertiesRequest) o;

        return savedPropertyIdsToDelete != null ? savedPropertyIdsToDelete.equals(that.savedPropertyIdsToDelete) : that.savedPropertyIdsToDelete == null;

    }

    @Override
    public int hashCode() {
        return savedPropertyIdsToDelete != null ? savedPropertyIdsToDelete.hashCode() : 0;
    }
}
