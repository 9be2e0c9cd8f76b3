/*
 * Fetches the user's saved searches, choosing between the network and the local cache by
 * connectivity. When connected, it creates a result handler bound to the listener and wraps it
 * with the API service and an empty request into a task, which it executes; the handler then
 * updates the cache and reports back. When offline, it reads the cached searches straight from the
 * DAO and passes them to the listener's no-connection callback.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;
import com.cytezo.android.modules.user.domain.converter.SavedSearchToSavedSearchDtoConverter;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;
import com.cytezo.android.utils.helper.myrightmove.UserDataManagementBaseSavedSearchService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserDataManagementGetSavedSearchesService extends UserDataManagementBaseSavedSearchService {

      private GetSavedSearchesApiTaskFactory getSavedSearchesApiTaskFactory;
      private GetSavedSearchesApiService getSavedSearchesApiService;
      private GetSavedSearchesApiResultHandlerFactory getSavedSearchesApiResultHandlerFactory;
      private DatabaseHelper databaseHelper;
    private SavedSearchToSavedSearchDtoConverter savedSearchToSavedSearchDtoConverter;

    public UserDataManagementGetSavedSearchesService(ConnectivityService connectivityService,
        GetSavedSearchesApiTaskFactory getSavedSearchesApiTaskFactory,
        GetSavedSearchesApiService getSavedSearchesApiService,
        UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
        GetSavedSearchesApiResultHandlerFactory getSavedSearchesApiResultHandlerFactory,
        DatabaseHelper databaseHelper,
        SavedSearchToSavedSearchDtoConverter savedSearchToSavedSearchDtoConverter) {
        super(connectivityService, userDataManagementSavedSearchDao);
        this.getSavedSearchesApiTaskFactory = getSavedSearchesApiTaskFactory;
        this.getSavedSearchesApiService = getSavedSearchesApiService;
        this.getSavedSearchesApiResultHandlerFactory = getSavedSearchesApiResultHandlerFactory;
        this.databaseHelper = databaseHelper;
        this.savedSearchToSavedSearchDtoConverter = savedSearchToSavedSearchDtoConverter;
    }

    /**
     * The listener may be null; in that case neither branch here nor the handler calls it.
     */
    public void getUsersSavedSearches(GetSavedSearchesListener getSavedSearchesListener) {
        if (getConnectivityService().isConnected()) {
            // A new handler is built for each call, so each request reports to the listener passed
            // in with it.
            GetSavedSearchesApiResultHandler resultHandler = getSavedSearchesApiResultHandlerFactory.create(
                databaseHelper,
                getSavedSearchesListener,
                getUserDataManagementSavedSearchDao(),
                savedSearchToSavedSearchDtoConverter);
            // GetSavedSearchRequest has no parameters, so a fresh one is built for each task.
            ApiServiceTask<GetSavedSearchRequest, GetSavedSearchesApiService, GetSavedSearchResult> getSavedSearchesApiTask = getSavedSearchesApiTaskFactory.create(getSavedSearchesApiService, resultHandler, new GetSavedSearchRequest());
            getSavedSearchesApiTask.execute();
        } else {
            // The list starts empty so that a failed query still hands the listener an empty list.
            List<LegacySavedSearchDto> savedSearches = new ArrayList<>();
            try {
                savedSearches = getUserDataManagementSavedSearchDao().queryForAll();
            } catch (SQLException e) {
                ErrorTracker.log(this, e);
            }
            // Offline results go to onGetSavedSearchesNoConnection, not to the error callback that
            // the handler uses.
            if (getSavedSearchesListener != null) {
                getSavedSearchesListener.onGetSavedSearchesNoConnection(savedSearches);
            }
        }
    }
}
