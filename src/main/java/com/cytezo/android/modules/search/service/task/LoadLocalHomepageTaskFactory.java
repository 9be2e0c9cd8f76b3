/*
 * Creates a LoadLocalHomepagesTask that passes loaded homepages to the given listener.
 */
package com.cytezo.android.modules.search.service.task;

public interface LoadLocalHomepageTaskFactory {
    LoadLocalHomepagesTask create(LocalHomepageListener listener);
}
