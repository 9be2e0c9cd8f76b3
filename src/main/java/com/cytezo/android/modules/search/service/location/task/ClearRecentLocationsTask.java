package com.cytezo.android.modules.search.service.location.task;

import com.cytezo.android.arch.tasks.AsyncResultTask;
import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;

import java.sql.SQLException;

/**
 * Helper class for a background clearing of a table containing previous or most recent
 * search locations. If the operation failed, the exception is saved.
 */
public class ClearRecentLocationsTask extends AsyncResultTask<Void> {

    private RecentLocationsProvider provider;

    public ClearRecentLocationsTask(RecentLocationsProvider provider) {
        this.provider = provider;
    }

    /**
     * Always returns null. An SQLException is not thrown but stored in the inherited exception
     * field.
     */
    @Override
    protected Void doInBackground(Void... nothing) {
        try {
            provider.clearRecentSearchLocations();
        } catch (SQLException e) {
            this.exception = e;
        }

        return null;
    }
}
