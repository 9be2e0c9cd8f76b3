/*
 * Builds a DeliveryPoint fluently. id and displayName are stored by chained setters that each
 * return the builder, and build copies both into a new DeliveryPoint. Any value never set stays
 * null.
 */
package com.cytezo.android.modules.localvaluationalert.domain;

public class DeliveryPointBuilder {

    private Long id;

    private String displayName;

    public DeliveryPointBuilder id(Long id) {
        this.id = id;
        return this;
    }

    public DeliveryPointBuilder displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public DeliveryPoint build() {
        DeliveryPoint deliveryPoint = new DeliveryPoint();
        deliveryPoint.setId(id);
        deliveryPoint.setDisplayName(displayName);
        return deliveryPoint;
    }

}
