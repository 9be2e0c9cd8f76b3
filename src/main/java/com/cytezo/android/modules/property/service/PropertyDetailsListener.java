/*
 * Callback pair through which a property details request reports either the loaded Property or the
 * failure.
 */
package com.cytezo.android.modules.property.service;

import com.cytezo.android.modules.property.domain.Property;

public interface PropertyDetailsListener {
    void onPropertyDetailsSuccess(Property propertyDetailsResult);
    void onPropertyDetailsFailed(Exception e);
}
