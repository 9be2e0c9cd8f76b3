/*
 * Creates a ClearRecentLocationsTask that clears the recent search locations.
 */
package com.cytezo.android.modules.search.service.location.task;

public interface ClearRecentLocationsTaskFactory {
    ClearRecentLocationsTask create();
}
