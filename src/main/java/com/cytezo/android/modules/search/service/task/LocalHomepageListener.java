package com.cytezo.android.modules.search.service.task;

import com.cytezo.android.modules.localhomepage.data.LocalHomepage;

import java.util.List;

/**
 * Called from LoadLocalHomepagesTask.onPostExecute, so it runs on the main thread.
 */
public interface LocalHomepageListener {

    /**
     * Callback function called when the localHomepage list is ready to return.
     */
    void onLocalHomepageResult(List<LocalHomepage> localHomepages);
}
