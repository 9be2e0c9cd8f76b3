/*
 * Turns the outcome of the alert-frequency update call into a local database change and a listener
 * callback. On SUCCESS it loads the stored saved search by the id the response echoes back, sets
 * its frequency and update date, writes it, then reports success; on FAILURE it logs the error
 * info and passes a message built from its errors. A database error and an exception passed to
 * handleException both end in the listener's error callback with the default message.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.arch.web.http.ResultStatus;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;

import java.sql.SQLException;
import java.util.Date;

public class UpdateSavedSearchApiResultHandler implements ResultHandler<UpdateSavedSearchResult> {

    private final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao;
    private final UpdateSavedSearchListener updateSavedSearchListener;
    private final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper;

    public UpdateSavedSearchApiResultHandler(
            final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
            final UpdateSavedSearchListener updateSavedSearchListener,
            final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper) {
        this.userDataManagementSavedSearchDao = userDataManagementSavedSearchDao;
        this.updateSavedSearchListener = updateSavedSearchListener;
        this.myRightmoveErrorMessageHelper = myRightmoveErrorMessageHelper;
    }

    /**
     * A status other than SUCCESS or FAILURE falls through both branches and calls no listener
     * method.
     */
    @Override
    public void handleResult(final UpdateSavedSearchResult updateSavedSearchResult) {

        final ResultStatus status = updateSavedSearchResult.getResult();
        try {
            if(status.equals(ResultStatus.SUCCESS)) {
                final LegacySavedSearchDto existingSavedSearch = getSavedSearchDto(updateSavedSearchResult);
                // A saved search missing from the local table is skipped, and the listener still
                // receives success.
                if (existingSavedSearch != null) {
                    existingSavedSearch.setFrequency(updateSavedSearchResult.getFrequencyResult().getFrequency());
                    existingSavedSearch.setUpdateDate(new Date());
                    // The local write comes before the success callback, so the listener sees the
                    // stored row already updated; if queryForId or update throws, success is never
                    // reported and the default error message is sent instead.
                    userDataManagementSavedSearchDao.update(existingSavedSearch);
                }
                updateSavedSearchListener.onSavedSearchUpdateSuccess(updateSavedSearchResult);
            }
            else if (status.equals(ResultStatus.FAILURE)) {
                ErrorTracker.log(this, new Exception(updateSavedSearchResult.getErrorInfo().toString()));
                updateSavedSearchListener.onSavedSearchUpdateError(
                            myRightmoveErrorMessageHelper.getDisplayErrorMessage(updateSavedSearchResult.getErrorInfo().getErrors()));
            }
        } catch (SQLException e) {
            ErrorTracker.log(this, e);
            updateSavedSearchListener.onSavedSearchUpdateError(myRightmoveErrorMessageHelper.getDefaultMessage());
        }
    }

    /**
     * Logs the exception and reports the default message, never one built from server error info.
     */
    @Override
    public void handleException(final Exception e) throws RuntimeException {

        ErrorTracker.log(this, e);

        updateSavedSearchListener.onSavedSearchUpdateError(myRightmoveErrorMessageHelper.getDefaultMessage());
    }

    /**
     * The id comes from the response's FrequencyResult, not from the request that was sent, and is
     * taken as an int through intValue before the lookup.
     */
    private LegacySavedSearchDto getSavedSearchDto(final UpdateSavedSearchResult updateSavedSearchResult) throws SQLException {

        final int savedSearchId = updateSavedSearchResult.getFrequencyResult().getSavedSearchId().intValue();

        return userDataManagementSavedSearchDao.queryForId(savedSearchId);
    }
}
