/*
 * Builds an UpdateSavedSearchApiResultHandler from a saved-search DAO, a listener and an error
 * message helper; UserDataManagementUpdateSavedSearchService creates one per update call so each
 * handler reports to that call's listener.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;

public interface UpdateSavedSearchApiResultHandlerFactory {

    UpdateSavedSearchApiResultHandler create(
            final UserDataManagementSavedSearchDao savedSearchDao,
            final UpdateSavedSearchListener savedSearchListener,
            final MyRightmoveErrorMessageHelper savedSearchErrorMessageHelper);
}
