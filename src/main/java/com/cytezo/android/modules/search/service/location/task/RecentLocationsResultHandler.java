/*
 * Passes the outcome of loading recent search locations to a RecentLocationListener. Results go to
 * handleRecentLocations. Exceptions go to handleRecentLocationsSearchFailed unless they are
 * InterruptedException.
 */
package com.cytezo.android.modules.search.service.location.task;

import com.cytezo.android.arch.service.BaseResultHandler;
import com.cytezo.android.modules.search.domain.location.RecentSearchLocation;
import com.cytezo.android.modules.search.service.location.RecentLocationListener;

import java.util.List;

public class RecentLocationsResultHandler extends BaseResultHandler<List<RecentSearchLocation>> {

    private final RecentLocationListener listener;

    public RecentLocationsResultHandler(RecentLocationListener listener){
        this.listener = listener;
    }

    public RecentLocationListener getListener() {
        return listener;
    }

    @Override
    public void handleResult(List<RecentSearchLocation> result) throws Exception {
        listener.handleRecentLocations(result);
    }

    @Override
    public void handleException(Exception e) throws RuntimeException {
        // The base handler always sees the exception first, including interruptions that the
        // listener never hears about.
        super.handleException(e);
        if (!(e instanceof InterruptedException)) {
            listener.handleRecentLocationsSearchFailed(e);
        }
    }
}
