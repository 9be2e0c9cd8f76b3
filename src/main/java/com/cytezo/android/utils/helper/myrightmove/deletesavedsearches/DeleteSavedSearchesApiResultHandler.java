/*
 * Turns the outcome of a delete saved searches task into local state and listener callbacks. On
 * SUCCESS it removes the returned ids through the local saved search Dao and then reports those
 * ids. On FAILURE it reports a display message built from the result's errors. On an exception it
 * logs it and reports the helper's default message. The listener may be null, and the local
 * deletion still happens in that case.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;

import java.util.List;

public class DeleteSavedSearchesApiResultHandler implements ResultHandler<DeleteSavedSearchesResult>
{
    private final DeleteSavedSearchesListener          deleteSavedSearchesListener;
    private final UserDataManagementSavedSearchDao     userDataManagementSavedSearchDao;
    private final MyRightmoveErrorMessageHelper        myRightmoveErrorMessageHelper;

    public DeleteSavedSearchesApiResultHandler(final DeleteSavedSearchesListener deleteSavedSearchesListener,
                                               final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
                                               final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper)
    {
        this.deleteSavedSearchesListener = deleteSavedSearchesListener;
        this.userDataManagementSavedSearchDao = userDataManagementSavedSearchDao;
        this.myRightmoveErrorMessageHelper = myRightmoveErrorMessageHelper;
    }

    @Override
    public void handleResult(final DeleteSavedSearchesResult deleteSavedSearchesResult) throws Exception
    {
        // A result value other than SUCCESS or FAILURE matches no case, so it changes nothing and
        // calls nobody.
        switch (deleteSavedSearchesResult.getResult())
        {
            case SUCCESS:
                final List<Integer> deletedSavedSearchIds = deleteSavedSearchesResult.getDeletedSavedSearchIds();
                // The local delete runs before the listener is told, so the listener sees the Dao
                // already updated. If deleteIds throws, the success callback is skipped and the
                // exception leaves handleResult.
                userDataManagementSavedSearchDao.deleteIds(deletedSavedSearchIds);
                if (deleteSavedSearchesListener != null)
                {
                    deleteSavedSearchesListener.onDeleteSavedSearchesSuccess(deletedSavedSearchIds);
                }
                break;
            case FAILURE:
                if (deleteSavedSearchesListener != null)
                {
                    deleteSavedSearchesListener.onDeleteSavedSearchesError(myRightmoveErrorMessageHelper.getDisplayErrorMessage(deleteSavedSearchesResult.getErrorInfo().getErrors()));
                }
                break;
        }
    }

    @Override
    public void handleException(final Exception e) throws RuntimeException
    {
        ErrorTracker.log(this, e);
        if (deleteSavedSearchesListener != null)
        {
            deleteSavedSearchesListener.onDeleteSavedSearchesError(myRightmoveErrorMessageHelper.getDefaultMessage());
        }
    }
}
