/*
 * Reads one per-session configuration value by key, with a fallback.
 */
package com.instabug.apm.configuration;

public interface APMPerSessionConfigurationProvider {

    Object getConfiguration(String key, Object fallbackValue);

}
