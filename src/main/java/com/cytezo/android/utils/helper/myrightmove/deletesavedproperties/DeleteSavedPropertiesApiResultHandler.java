/*
 * Turns the outcome of a delete-saved-properties API call into a local update and listener
 * callbacks. On SUCCESS it first removes the returned ids from local storage and then notifies the
 * listener. On FAILURE it converts the response errors into a display message. On an exception it
 * logs the error and reports the default message. The listener is optional, and each callback is
 * skipped when it is null.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;

import java.util.List;

public class DeleteSavedPropertiesApiResultHandler implements ResultHandler<DeleteSavedPropertiesResult> {

    private final DeleteSavedPropertiesListener deleteSavedPropertiesListener;
    private final DeletePropertyLocallyService deletePropertyLocallyService;
    private final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper;

    public DeleteSavedPropertiesApiResultHandler(DeleteSavedPropertiesListener deleteSavedPropertiesListener, DeletePropertyLocallyService deletePropertyLocallyService,
                                                 MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper) {

        this.deleteSavedPropertiesListener = deleteSavedPropertiesListener;
        this.deletePropertyLocallyService = deletePropertyLocallyService;
        this.myRightmoveErrorMessageHelper = myRightmoveErrorMessageHelper;
    }

    @Override
    public void handleResult(DeleteSavedPropertiesResult result) throws Exception {
        // The ids come from the server's response, not from the request, so only the ids the
        // server returned are removed locally.
        List<Integer> deletedSavedPropertiesIds = result.getDeletedSavedPropertiesIds();
        // A result value other than SUCCESS or FAILURE matches no case, so nothing happens and no
        // callback fires.
        switch (result.getResult()) {
            case SUCCESS:
                // Local deletion runs before the listener call, so a listener that re-reads local
                // data already sees those ids gone.
                deletePropertyLocallyService.deleteSavedProperties(deletedSavedPropertiesIds);
                if (deleteSavedPropertiesListener != null) {
                    deleteSavedPropertiesListener.onDeleteSavedPropertiesSuccess(deletedSavedPropertiesIds);
                }
                break;
            case FAILURE:
                if (deleteSavedPropertiesListener != null) {
                    // The server's error list goes through the helper to become one display string
                    // for the listener.
                    deleteSavedPropertiesListener.onDeleteSavedPropertiesError(myRightmoveErrorMessageHelper.getDisplayErrorMessage(result.getErrorInfo().getErrors()));
                }
                break;
        }
    }

    @Override
    public void handleException(Exception exception) throws RuntimeException {
        // The exception is logged first, so it is recorded even when the listener is null and
        // nothing else happens.
        ErrorTracker.log(this, exception);
        if (deleteSavedPropertiesListener != null) {
            deleteSavedPropertiesListener.onDeleteSavedPropertiesError(myRightmoveErrorMessageHelper.getDefaultMessage());
        }
    }
}
