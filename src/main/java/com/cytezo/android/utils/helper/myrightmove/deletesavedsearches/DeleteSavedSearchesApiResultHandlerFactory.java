/*
 * Builds a DeleteSavedSearchesApiResultHandler from a listener, the saved search Dao and the error
 * message helper, so the caller can get a new handler for each request instead of constructing one
 * directly.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;

public interface DeleteSavedSearchesApiResultHandlerFactory
{
    DeleteSavedSearchesApiResultHandler create(final DeleteSavedSearchesListener deleteSavedSearchesListener,
                                               final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
                                               final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper);
}
