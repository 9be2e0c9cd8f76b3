/*
 * Answers configuration lookups from an in-memory key-to-value map, returning a stored value only
 * when it is non-null and type-compatible with the fallback, otherwise the fallback.
 */
package com.instabug.apm.configuration;

import androidx.collection.ArrayMap;

import java.util.Map;

public class APMPerSessionConfigurationProviderImpl implements APMPerSessionConfigurationProvider {

    private Map<String, Object> configurationMap = new ArrayMap<>();

    @Override
    public Object getConfiguration(String key, Object fallbackValue) {
        // check if there is in the configurationMap first
        Object storedValue = configurationMap.get(key);

        // The test asks whether the fallback is an instance of the stored value's class: a stored
        // Integer 3 with fallback Integer 0 returns 3, but a null or String fallback returns the
        // fallback.
        if (storedValue != null && storedValue.getClass().isInstance(fallbackValue)) {
            return storedValue;
        }

        return fallbackValue;
    }


}
