/*
 * Payload for the save-property call: a device id and a list of property ids, exposed to Jackson
 * under the JSON names uniqueDeviceId and propertyIds. toMap is excluded from JSON and returns an
 * empty map.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.Mappable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavePropertyRequest implements Mappable {

    private final Long uniqueDeviceId;
    private final List<Long> propertyIds;

    /**
     * Both arguments must be non-null, because equals and hashCode dereference them without checks
     * and would throw NullPointerException otherwise.
     */
    public SavePropertyRequest(@NonNull final Long uniqueDeviceId, @NonNull final List<Long> propertyIds) {
        this.uniqueDeviceId = uniqueDeviceId;
        this.propertyIds = propertyIds;
    }

    @JsonIgnore
    @Override
    public Map<String, Object> toMap() {
        return new HashMap<>(0);
    }

    @JsonProperty("uniqueDeviceId")
    public Long getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    @JsonProperty("propertyIds")
    public List<Long> getPropertyIds() {
        return propertyIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SavePropertyRequest that = (SavePropertyRequest) o;

        if (!uniqueDeviceId.equals(that.uniqueDeviceId)) return false;
        return propertyIds.equals(that.propertyIds);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, e.g. an id hash of 5 and a list hash of 7 give
        // 31*5+7 = 162.
        int result = uniqueDeviceId.hashCode();
        result = 31 * result + propertyIds.hashCode();
        return result;
    }
}
