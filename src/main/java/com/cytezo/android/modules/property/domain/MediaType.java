/*
 * Lists the kinds of media a property can carry: photos, floorplans and two EPC variants.
 */
package com.cytezo.android.modules.property.domain;

public enum MediaType
{
    PROPERTY_PHOTO,
    FLOORPLAN,
    EPC,
    EXTERNAL_EPC
}
