/*
 * Entry point for deleting saved properties. It checks connectivity, rejects a null or empty id
 * list, and otherwise builds a result handler and an API task and executes it. The caller hears
 * about outcomes only through the listener, which may be null. With no connection, the listener's
 * no-connection callback fires and no request is made.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;

import java.util.List;

public class DeleteSavedPropertiesService {

    private final ConnectivityService connectivityService;
    private final DeleteSavedPropertiesApiResultHandlerFactory deleteSavedPropertiesApiResultHandlerFactory;
    private final DeleteSavedPropertiesApiTaskFactory deleteSavedPropertiesApiTaskFactory;
    private final DeletePropertyLocallyService deletePropertyLocallyService;
    private final DeleteSavedPropertiesApiService deleteSavedPropertiesApiService;
    private final MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper;

    public DeleteSavedPropertiesService(ConnectivityService connectivityService,
                                        DeleteSavedPropertiesApiResultHandlerFactory deleteSavedPropertiesApiResultHandlerFactory,
                                        DeleteSavedPropertiesApiTaskFactory deleteSavedPropertiesApiTaskFactory,
                                        DeletePropertyLocallyService deletePropertyLocallyService,
                                        DeleteSavedPropertiesApiService deleteSavedPropertiesApiService,
                                        MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper) {

        this.connectivityService = connectivityService;
        this.deleteSavedPropertiesApiResultHandlerFactory = deleteSavedPropertiesApiResultHandlerFactory;
        this.deleteSavedPropertiesApiTaskFactory = deleteSavedPropertiesApiTaskFactory;
        this.deletePropertyLocallyService = deletePropertyLocallyService;
        this.deleteSavedPropertiesApiService = deleteSavedPropertiesApiService;
        this.myRightmoveErrorMessageHelper = myRightmoveErrorMessageHelper;
    }

    /**
     * Connectivity is tested before the id list, so an empty list while offline reports no
     * connection rather than an error. For example, online with ids [5] a task runs; online with
     * ids [] the default error message is sent; with a null listener both failure branches stay
     * silent.
     */
    public void deleteSavedProperties(DeleteSavedPropertiesListener deleteSavedPropertiesListener, List<Integer> savedPropertyIds) {
        if (connectivityService.isConnected()) {
            if (savedPropertyIds != null && !savedPropertyIds.isEmpty()) {
                // A new handler is created on each call so that it is bound to this call's
                // listener, and the result goes back to the caller who started this delete.
                DeleteSavedPropertiesApiResultHandler deleteSavedPropertiesApiResultHandler = deleteSavedPropertiesApiResultHandlerFactory.create(deleteSavedPropertiesListener, deletePropertyLocallyService, myRightmoveErrorMessageHelper);
                // The request wraps the caller's list. execute starts the task, whose result or
                // exception goes to the handler created above.
                deleteSavedPropertiesApiTaskFactory.create(deleteSavedPropertiesApiService, deleteSavedPropertiesApiResultHandler, new DeleteSavedPropertiesRequest(savedPropertyIds)).execute();
            } else if (deleteSavedPropertiesListener != null) {
                    // A null or empty list never reaches the request, which keeps the
                    // path-building code from running on a null list.
                    deleteSavedPropertiesListener.onDeleteSavedPropertiesError(myRightmoveErrorMessageHelper.getDefaultMessage());
            }
        } else if (deleteSavedPropertiesListener != null) {
            deleteSavedPropertiesListener.onDeleteSavedPropertiesNoConnection();
        }
    }
}
