/*
 * Immutable value holding a consumer UUID and a site id, built by Jackson from the JSON properties
 * of the same names. equals and hashCode compare both fields and treat null as an ordinary value,
 * so two instances whose fields are both null are equal.
 */
package com.cytezo.utility.consumerdetails.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ConsumerDetailsDto {

    private final String consumerUuid;
    private final Integer siteId;

    @JsonCreator
    public ConsumerDetailsDto(@JsonProperty("consumerUuid") String consumerUuid,
                              @JsonProperty("siteId") Integer siteId) {
        this.consumerUuid = consumerUuid;
        this.siteId = siteId;
    }

    public String getConsumerUuid() {
        return consumerUuid;
    }

    public Integer getSiteId() {
        return siteId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals an instance of this
        // class.
        if (object == null || ConsumerDetailsDto.class != object.getClass()) {
            return false;
        }

        ConsumerDetailsDto consumerDetails = (ConsumerDetailsDto) object;

        if (consumerUuid != null ? !consumerUuid.equals(consumerDetails.consumerUuid) : consumerDetails.consumerUuid != null) {
            return false;
        }

        return siteId != null ? siteId.equals(consumerDetails.siteId) : consumerDetails.siteId == null;
    }

    @Override
    public int hashCode() {
        int result = consumerUuid != null ? consumerUuid.hashCode() : 0;
        // Example: a null UUID and a siteId of 5 give 31 * 0 + 5 = 5.
        result = 31 * result + (siteId != null ? siteId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads ConsumerDetails, not the class name.
        return "ConsumerDetails{" +
               "consumerUuid='" + consumerUuid + '\'' +
               ", siteId=" + siteId +
               '}';
    }
}
