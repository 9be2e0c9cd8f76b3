/*
 * Creates a result handler for one saved-searches request from the database helper, listener, DAO
 * and converter. The handler's LocalStore is not among these arguments.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.modules.user.domain.converter.SavedSearchToSavedSearchDtoConverter;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;

public interface GetSavedSearchesApiResultHandlerFactory {
    GetSavedSearchesApiResultHandler create(DatabaseHelper databaseHelper, GetSavedSearchesListener getSavedSearchesListener, UserDataManagementSavedSearchDao userDataManagementSavedSearchDao, SavedSearchToSavedSearchDtoConverter converter);
}
