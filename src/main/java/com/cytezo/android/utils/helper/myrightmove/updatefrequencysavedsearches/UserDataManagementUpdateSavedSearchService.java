/*
 * Starts the alert-frequency update for one saved search when the device is online, and otherwise
 * reports no connection at once. Each call creates a fresh result handler tied to the caller's
 * listener, wraps it with the API service and a new request in a task, and executes that task; the
 * handler then updates the stored saved search and calls the listener. The connectivity service
 * and saved-search DAO are held by UserDataManagementBaseSavedSearchService, while the other five
 * collaborators are kept here.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.Frequency;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.UserDataManagementBaseSavedSearchService;

public class UserDataManagementUpdateSavedSearchService extends UserDataManagementBaseSavedSearchService {

    private final UpdateSavedSearchApiResultHandlerFactory updateSavedSearchApiResultHandlerFactory;

    private final UpdateSavedSearchApiTaskFactory updateSavedSearchApiTaskFactory;

    private final UpdateSavedSearchApiService updateSavedSearchApiService;

    private final LocalStore localStore;

    private final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper;

    public UserDataManagementUpdateSavedSearchService(
            final ConnectivityService connectivityService,
            final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
            final UpdateSavedSearchApiResultHandlerFactory updateSavedSearchApiResultHandlerFactory,
            final UpdateSavedSearchApiTaskFactory updateSavedSearchApiTaskFactory,
            final UpdateSavedSearchApiService updateSavedSearchApiService,
            final LocalStore localStore,
            final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper) {

        super(connectivityService, userDataManagementSavedSearchDao);

        this.updateSavedSearchApiResultHandlerFactory = updateSavedSearchApiResultHandlerFactory;

        this.updateSavedSearchApiTaskFactory = updateSavedSearchApiTaskFactory;

        this.updateSavedSearchApiService = updateSavedSearchApiService;

        this.localStore = localStore;

        this.myRightmoveErrorMessageHelper = myRightmoveErrorMessageHelper;
    }

    /**
     * The outcome is reported through the listener, not returned; when offline, no handler,
     * request or task is built and only onSavedSearchUpdateNoConnection is called.
     */
    public void updateSavedSearchFrequency(final UpdateSavedSearchListener updateSavedSearchListener,
                                 final Long savedSearchId,
                                 final Frequency frequency) {

        if(getConnectivityService().isConnected()) {

            // The handler shares the base class's saved-search DAO and this service's error
            // helper, and reports to this call's listener.
            final UpdateSavedSearchApiResultHandler getSavedSearchApiResultHandler = updateSavedSearchApiResultHandlerFactory.create(
                    getUserDataManagementSavedSearchDao(),
                    updateSavedSearchListener,
                    myRightmoveErrorMessageHelper);

            // The request's device id is the user id read from LocalStore at call time; a null
            // savedSearchId throws IllegalArgumentException while the request is built, before the
            // task exists.
            final ApiServiceTask<UpdateSavedSearchRequest, UpdateSavedSearchApiService, UpdateSavedSearchResult> getSavedSearchApiTask =
                    updateSavedSearchApiTaskFactory.create(
                            updateSavedSearchApiService,
                            getSavedSearchApiResultHandler,
                            new UpdateSavedSearchRequest(localStore.getUserId(), savedSearchId, frequency));

            getSavedSearchApiTask.execute();
        }
        else {
            updateSavedSearchListener.onSavedSearchUpdateNoConnection();
        }
    }
}
