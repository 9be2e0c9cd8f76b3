/*
 * Holds two optional Long identifiers and turns them into a string-keyed map for callers of toMap.
 * A null field is left out of the map. The setters make instances mutable. equals and hashCode
 * compare both fields and treat null as a value of its own, so two instances with both fields null
 * are equal and have the same hash.
 */
package com.cytezo.android.modules.email.domain;

import com.cytezo.android.arch.Mappable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LocalHomepageTrackingInfo implements Serializable, Mappable {

    private Long brandedSearchId;
    private Long brandedSearchSlotId;

    public LocalHomepageTrackingInfo() {
    }

    public LocalHomepageTrackingInfo(final Long brandedSearchId, final Long brandedSearchSlotId) {
        this.brandedSearchId = brandedSearchId;
        this.brandedSearchSlotId = brandedSearchSlotId;
    }

    public Long getBrandedSearchId() {
        return brandedSearchId;
    }

    public void setBrandedSearchId(final Long brandedSearchId) {
        this.brandedSearchId = brandedSearchId;
    }

    public Long getBrandedSearchSlotId() {
        return brandedSearchSlotId;
    }

    public void setBrandedSearchSlotId(final Long brandedSearchSlotId) {
        this.brandedSearchSlotId = brandedSearchSlotId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Each key is written only when its field is non-null. For example, brandedSearchId 5 with
        // a null slot id gives {"brandedSearchId": 5}, and both null gives an empty map rather
        // than null.
        if (brandedSearchId != null) { map.put("brandedSearchId", brandedSearchId); }
        if (brandedSearchSlotId != null) { map.put("brandedSearchSlotId", brandedSearchSlotId); }

        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalHomepageTrackingInfo that = (LocalHomepageTrackingInfo) o;

        // Null-aware comparison: a null field matches only another null, and otherwise Long.equals
        // compares the values.
        if (brandedSearchId != null ? !brandedSearchId.equals(that.brandedSearchId) : that.brandedSearchId != null) return false;
        return brandedSearchSlotId != null ? brandedSearchSlotId.equals(that.brandedSearchSlotId) : that.brandedSearchSlotId == null;

    }

    @Override
    public int hashCode() {
        int result = brandedSearchId != null ? brandedSearchId.hashCode() : 0;
        // A null field contributes 0, so both null hash to 0. The result stays consistent with
        // equals because it uses exactly the same two fields.
        result = 31 * result + (brandedSearchSlotId != null ? brandedSearchSlotId.hashCode() : 0);
        return result;
    }
}
