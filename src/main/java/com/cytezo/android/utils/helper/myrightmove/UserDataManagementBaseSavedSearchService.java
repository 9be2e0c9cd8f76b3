/*
 * Base for saved-search services. It holds a connectivity service and a saved-search DAO, both
 * required at construction and handed to subclasses through getters.
 */
package com.cytezo.android.utils.helper.myrightmove;

import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;

public abstract class UserDataManagementBaseSavedSearchService {

    private ConnectivityService connectivityService;
    private UserDataManagementSavedSearchDao userDataManagementSavedSearchDao;

    /**
     * Throws IllegalArgumentException on a null dependency. The fields are assigned only after
     * both checks pass, so the getters never return null and subclasses need no null checks of
     * their own.
     */
    public UserDataManagementBaseSavedSearchService(ConnectivityService connectivityService, UserDataManagementSavedSearchDao userDataManagementSavedSearchDao) {
        if (connectivityService == null) {
            throw new IllegalArgumentException("ConnectivityService must be provided.");
        }

        if (userDataManagementSavedSearchDao == null) {
            throw new IllegalArgumentException("UserDataManagementSavedSearchDao must be provided.");
        }

        this.connectivityService = connectivityService;
        this.userDataManagementSavedSearchDao = userDataManagementSavedSearchDao;
    }

    public ConnectivityService getConnectivityService() {
        return connectivityService;
    }

    public UserDataManagementSavedSearchDao getUserDataManagementSavedSearchDao() {
        return userDataManagementSavedSearchDao;
    }
}
