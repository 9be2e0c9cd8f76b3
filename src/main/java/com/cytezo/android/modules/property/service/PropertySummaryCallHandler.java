/*
 * Implements PropertyDetailsListener to finish calling an agent once a property's details arrive.
 * On success it cancels the controller's outstanding requests for the activity, logs the call, and
 * opens the dialler with the property's telephone number. On failure it shows an error dialog for
 * the activity and then cancels the requests. The activity passed in at construction is used for
 * every callback.
 */
package com.cytezo.android.modules.property.service;

import android.app.Activity;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;

@SingletonPerActivity
public class PropertySummaryCallHandler implements PropertyDetailsListener {

    private PropertyDetailsController propertyDetailsController;
    private ProgressDialogHelper dialogHelper;
    private Activity activity;

    public PropertySummaryCallHandler(PropertyDetailsController propertyDetailsController,
                                      ProgressDialogHelper dialogHelper,
                                      Activity activity) {
        this.propertyDetailsController = propertyDetailsController;
        this.dialogHelper = dialogHelper;
        this.activity = activity;
    }

    @Override
    public void onPropertyDetailsSuccess(Property propertyDetailsResult) {
        // Requests for this activity are cancelled as soon as a result arrives, before the call is
        // logged and the dialler opens.
        propertyDetailsController.cancelRequests(activity);
        propertyDetailsController.logCallRequest(propertyDetailsResult);
        propertyDetailsController.callTelephoneNumber(activity, propertyDetailsResult.getTelephoneNumber());
    }

    @Override
    public void onPropertyDetailsFailed(Exception e) {
        // The error dialog is shown first, then outstanding requests for the activity are
        // cancelled.
        dialogHelper.showErrorDialog(activity, e);
        propertyDetailsController.cancelRequests(activity);
    }

}
