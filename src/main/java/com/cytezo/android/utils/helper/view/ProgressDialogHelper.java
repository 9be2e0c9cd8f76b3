/*
 * Shows an Android ProgressDialog for an activity and keeps a reference to it in a field, so that
 * the next show or a dismiss closes it first and only one is tracked at a time. Every show
 * overload resolves a message and a cancel listener, then hands them on to the four-argument
 * showCancellableProgressDialog. The message can come from a resource id, a fixed string or a
 * location message built by ResourceHelper. The listener is either supplied by the caller or comes
 * from getActivityFinishingOnCancelListener. That final method dismisses the current dialog first
 * and then shows a new one only when the activity is non-null and not finishing.
 */
package com.cytezo.android.utils.helper.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface.OnCancelListener;

import com.cytezo.android.R;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.utils.debug.Debug;

public class ProgressDialogHelper extends DialogHelper {
    /**
     * The dialog this helper last showed; null when none was shown, when the activity could not
     * show one, or after dismissCurrentDialog.
     */
    private ProgressDialog progressDialog;
    private final ResourceHelper resourceHelper;

    public ProgressDialogHelper(ResourceHelper resourceHelper) {
        this.resourceHelper = resourceHelper;
    }

    /**
     * The string is looked up on the activity before anything else runs, so a null activity throws
     * here even though the final show step allows null.
     */
    public ProgressDialog showProgressDialog(Activity activity, int messageId, OnCancelListener onCancelListener) {
        return showProgressDialog(activity, activity.getResources().getString(messageId), onCancelListener);
    }

    /**
     * Uses the "please wait" string as the title, while showCancellableProgressDialog(activity,
     * message, listener) shows no title.
     */
    public ProgressDialog showProgressDialog(Activity activity, String message, OnCancelListener onCancelListener) {
        return showCancellableProgressDialog(activity, activity.getString(R.string.please_wait), message, onCancelListener);
    }

    /**
     * The finishable variants pass the listener from
     * getActivityFinishingOnCancelListener(activity) in place of a caller-supplied one.
     */
    public ProgressDialog showFinishableProgressDialog(Activity activity, int messageId) {
        return showProgressDialog(activity, activity.getResources().getString(messageId), getActivityFinishingOnCancelListener(activity));
    }

    public ProgressDialog showDefaultProgressDialog(Activity activity) {
        return showProgressDialog(activity, activity.getString(R.string.loading), getActivityFinishingOnCancelListener(activity));
    }

    public ProgressDialog showProgressDialog(Activity activity, String message) {
        return showProgressDialog(activity, message, getActivityFinishingOnCancelListener(activity));
    }

    public ProgressDialog showProgressDialog(Activity activity, int messageId) {
        return showProgressDialog(activity, activity.getResources().getString(messageId));
    }

    @Override
    public void dismissCurrentDialog() {
        // The parent class closes whatever it tracks before the progress dialog is handled.
        super.dismissCurrentDialog();
        if (isProgressDialogShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Debug.error("Exception when dismissing progress dialog", e);
            }
        }
        // Cleared even when the dialog was not showing or dismiss failed, so
        // isProgressDialogShowing is false afterwards.
        progressDialog = null;
    }

    public ProgressDialog showFinishableLocationResultsLoadingDialog(Activity activity, SearchableLocation location) {
        return showLocationResultsLoadingDialog(activity, location, getActivityFinishingOnCancelListener(activity));
    }

    public ProgressDialog showFinishableBranchSearchResultsLoadingDialog(Activity activity, SearchableLocation location) {
        return showBranchSearchResultsLoadingDialog(activity, location, getActivityFinishingOnCancelListener(activity));
    }

    /**
     * getPropertySearchLoadingMessage reads the location without a null check, so location must be
     * non-null here; the branch variant accepts null.
     */
    public ProgressDialog showLocationResultsLoadingDialog(Activity activity, SearchableLocation location, OnCancelListener cancelListener) {
        return showProgressDialog(activity, resourceHelper.getPropertySearchLoadingMessage(location), cancelListener);
    }

    public ProgressDialog showBranchSearchResultsLoadingDialog(Activity activity, SearchableLocation location, OnCancelListener cancelListener) {
        return showProgressDialog(activity, resourceHelper.getBranchSearchLoadingMessage(location), cancelListener);
    }

    public ProgressDialog showCancellableProgressDialog(Activity activity, String message, OnCancelListener onCancelListener) {
        return showCancellableProgressDialog(activity, null, message, onCancelListener);
    }

    public ProgressDialog showCancellableProgressDialog(Activity activity, String title, String message, OnCancelListener onCancelListener) {
        // Closing the old dialog first keeps the field pointing at no more than one dialog, even
        // when the activity check below then fails.
        dismissCurrentDialog();

        if (activity != null && !activity.isFinishing()) {
            // The two true flags make the dialog indeterminate and cancelable, so a back press
            // cancels it and calls onCancelListener.
            progressDialog = ProgressDialog.show(activity, title, message, true, true, onCancelListener);
            return progressDialog;
        }
        // The caller must handle null: the activity was null or finishing, and the field stays
        // null.
        return null;
    }

    public ProgressDialog showCancellableProgressDialog(Activity activity, String message) {
        return showCancellableProgressDialog(activity, null, message);
    }

    public ProgressDialog showCancellableProgressDialog(Activity activity, String title, String message) {
        return showCancellableProgressDialog(activity, title, message, getActivityFinishingOnCancelListener(activity));
    }

    public boolean isProgressDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
