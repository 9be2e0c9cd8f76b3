/*
 * Creates a RecentLocationTask that reports to the given result handler.
 */
package com.cytezo.android.modules.search.service.location.task;

public interface RecentLocationTaskFactory {
    RecentLocationTask create(RecentLocationsResultHandler handler);
}
