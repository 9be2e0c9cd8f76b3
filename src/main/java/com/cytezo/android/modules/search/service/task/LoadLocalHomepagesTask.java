/*
 * Loads the stored local homepages on a background thread through LocalHomepageHelper.
 * onPostExecute then hands the list to the listener on the main thread.
 */
package com.cytezo.android.modules.search.service.task;

import android.os.AsyncTask;

import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * A task for loading the local homepages in the background.
 */
public class LoadLocalHomepagesTask extends AsyncTask<Void, Void, List<LocalHomepage>> {

    private LocalHomepageHelper localHomepageHelper;
    private LocalHomepageListener listener;

    public LoadLocalHomepagesTask(
            LocalHomepageHelper localHostpageHelper,
            LocalHomepageListener listener) {
        this.localHomepageHelper = localHostpageHelper;
        this.listener = listener;
    }

    @Override
    protected List<LocalHomepage> doInBackground(Void... nothing) {
        try {
            return this.localHomepageHelper.getLocalHomepages();
        } catch (SQLException e) {
            // A SQLException is rethrown unchecked, so a database error fails the background work
            // and onPostExecute never delivers a result.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onPostExecute(List<LocalHomepage> localHomepage) {
        // The listener receives the list just as the helper returned it.
        listener.onLocalHomepageResult(localHomepage);
    }
}
