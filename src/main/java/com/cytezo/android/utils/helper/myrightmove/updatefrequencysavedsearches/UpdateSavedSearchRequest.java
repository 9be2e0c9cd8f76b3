/*
 * Request body for the alert-frequency update: a device id, which the service fills with the user
 * id from LocalStore, and an AlertFrequency, serialised by Jackson as "uniqueDeviceId" and
 * "alertFrequency".
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.Mappable;
import com.cytezo.android.modules.user.domain.Frequency;

import java.util.HashMap;
import java.util.Map;

public class UpdateSavedSearchRequest implements Mappable {

    private Long uniqueDeviceId;
    private AlertFrequency alertFrequency;

    /**
     * Builds the AlertFrequency here, so a null savedSearchId throws IllegalArgumentException from
     * this constructor; uniqueDeviceId is not checked.
     */
    public UpdateSavedSearchRequest(
            final Long uniqueDeviceId,
            final Long savedSearchId,
            final Frequency frequency) {

        this.uniqueDeviceId = uniqueDeviceId;
        this.alertFrequency = new AlertFrequency(savedSearchId, frequency);
    }

    @Override
    public Map<String, Object> toMap() {
        return new HashMap<>();
    }

    @JsonProperty("uniqueDeviceId")
    public Long getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    @JsonProperty("alertFrequency")
    public AlertFrequency getAlertFrequency() {
        return alertFrequency;
    }

    /**
     * Equal only when both the device id and the nested AlertFrequency match, the latter by
     * AlertFrequency's own equals, which also compares its frequency by reference.
     */
    @Override
    public boolean equals(final Object o) {

        if(this == o) {
            return true;
        }
        if(o == null || UpdateSavedSearchRequest.class != o.getClass()) {
            return false;
        }

        final UpdateSavedSearchRequest that = (UpdateSavedSearchRequest)o;

        if(!uniqueDeviceId.equals(that.uniqueDeviceId)) {
            return false;
        }
        return alertFrequency.equals(that.alertFrequency);
    }

    @Override
    public int hashCode() {

        // Uses the same 31-multiplier combination as AlertFrequency, so hashCode stays consistent
        // with equals over the two fields.
        int result = uniqueDeviceId.hashCode();
        result = 31 * result + alertFrequency.hashCode();

        return result;
    }
}
