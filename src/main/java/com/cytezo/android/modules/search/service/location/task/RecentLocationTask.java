package com.cytezo.android.modules.search.service.location.task;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.AsyncResultTask;
import com.cytezo.android.modules.search.domain.location.RecentSearchLocation;
import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * Helper class for a background loading of a table containing previous or most recent
 * search locations. If loading fails the table is cleared; if clearing fails too,
 * the exception is saved.
 */
public class RecentLocationTask extends AsyncResultTask<List<RecentSearchLocation>> {

    private RecentLocationsProvider provider;

    public RecentLocationTask(RecentLocationsProvider provider, RecentLocationsResultHandler handler){
        super(handler);
        this.provider = provider;
    }

    @Override
    protected List<RecentSearchLocation> doInBackground(Void... nothing) {

        // A failed read clears the table and returns an empty list, so the caller sees no recent
        // locations instead of an error. Only if clearing also fails is the read exception e
        // stored and logged.
        try {
            return this.provider.getRecentLocations();
        } catch (SQLException e) {
            try {
                provider.clearRecentSearchLocations();
            } catch (SQLException databaseError) {
                exception = e;
                ErrorTracker.log(this, e);
            }
        }

        // Reached only after a failed read, whether or not the clearing succeeded.
        return Collections.emptyList();
    }
}
