/*
 * Starts the deletion of a user's saved searches on the server and keeps the listener informed. It
 * checks connectivity first and rejects a null or empty id list. It then builds a fresh result
 * handler and task for each call and executes the task, and on success the handler removes the
 * deleted ids from the local Dao. Connectivity and the Dao come from the base class, while the
 * handler factory, task factory, API service and error message helper are held here.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.UserDataManagementBaseSavedSearchService;

import java.util.List;

public class UserDataManagementDeleteSavedSearchService extends
    UserDataManagementBaseSavedSearchService
{
    private final DeleteSavedSearchesApiResultHandlerFactory deleteSavedSearchesApiResultHandlerFactory;
    private final DeleteSavedSearchesApiTaskFactory          deleteSavedSearchesApiTaskFactory;
    private final DeleteSavedSearchesApiService              deleteSavedSearchesApiService;
    private final MyRightmoveErrorMessageHelper              myRightmoveErrorMessageHelper;

    /**
     * The API service and error helper are shared by every task this service starts, while a new
     * handler and task are built per call.
     */
    public UserDataManagementDeleteSavedSearchService(final ConnectivityService connectivityService,
                                                      final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
                                                      final DeleteSavedSearchesApiResultHandlerFactory deleteSavedSearchesApiResultHandlerFactory,
                                                      final DeleteSavedSearchesApiTaskFactory deleteSavedSearchesApiTaskFactory,
                                                      final DeleteSavedSearchesApiService deleteSavedSearchesApiService,
                                                      final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper)
    {
        super(connectivityService, userDataManagementSavedSearchDao);
        this.deleteSavedSearchesApiResultHandlerFactory = deleteSavedSearchesApiResultHandlerFactory;
        this.deleteSavedSearchesApiTaskFactory = deleteSavedSearchesApiTaskFactory;
        this.deleteSavedSearchesApiService = deleteSavedSearchesApiService;
        this.myRightmoveErrorMessageHelper = myRightmoveErrorMessageHelper;
    }


    /**
     * Delete multiple saved searches for this user.
     * The optional listener is told when there is no connectivity, when there is nothing to delete, or when the
     * delete task has finished. On success the deleted saved searches are also removed from the local database.
     *
     * @param listener          The listener to notify of the outcome, may be null.
     * @param savedSearchIdsToDelete The list of saved search ids to delete.
     */
    public void deleteUsersSavedSearches(final DeleteSavedSearchesListener listener,
                                         final List<Integer> savedSearchIdsToDelete)
    {
        // Connectivity is checked before the id list, so with no connection even an empty list
        // yields onDeleteSavedSearchesNoConnection rather than an error.
        if (getConnectivityService().isConnected())
        {
            // A null or empty list sends no request and reports the default error message. For
            // example, deleteUsersSavedSearches(listener, emptyList) gives one
            // onDeleteSavedSearchesError call.
            if (savedSearchIdsToDelete == null || savedSearchIdsToDelete.isEmpty())
            {
                if (listener != null)
                {
                    listener.onDeleteSavedSearchesError(myRightmoveErrorMessageHelper.getDefaultMessage());
                }
                return;
            }

            // The new handler is bound to this call's listener, so two calls with different
            // listeners each report to their own listener.
            final DeleteSavedSearchesApiResultHandler deleteSavedSearchesApiResultHandler =
                deleteSavedSearchesApiResultHandlerFactory.create(listener,
                                                                  getUserDataManagementSavedSearchDao(),
                                                                  myRightmoveErrorMessageHelper);

            // The request holds the caller's list itself rather than a copy, so later changes to
            // that list are visible to it.
            final ApiServiceTask<DeleteSavedSearchesRequest, DeleteSavedSearchesApiService, DeleteSavedSearchesResult>
                     deleteSavedSearchesTask =
                deleteSavedSearchesApiTaskFactory.create(deleteSavedSearchesApiService,
                                                         deleteSavedSearchesApiResultHandler,
                                                         new DeleteSavedSearchesRequest(savedSearchIdsToDelete));
            // This method returns nothing, and success and failure reach the listener only through
            // the handler.
            deleteSavedSearchesTask.execute();
        }
        else
        {
            if (listener != null)
            {
                listener.onDeleteSavedSearchesNoConnection();
            }
        }
    }
}
