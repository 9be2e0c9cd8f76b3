/*
 * Gathers the extra report fields for the bug held by LiveBugManager, checks that the required
 * ones have values, and writes all field values into the bug's message. getExtraReportFields works
 * out the list once and stores it on the bug. validateExtraReportFields reads only that stored
 * list, so it relies on getExtraReportFields having run first. appendExtraReportFieldsToMessage
 * then replaces the message with either a JSON array or plain text, chosen by the extended bug
 * report state in BugSettings. Afterwards it nulls the values of the fields held in BugSettings.
 */
package com.instabug.bug.view.extrafields;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.instabug.bug.LiveBugManager;
import com.instabug.bug.extendedbugreport.ExtendedBugReport;
import com.instabug.bug.model.ExtraReportField;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExtraFieldsPresenter extends BasePresenter<ExtraFieldsContract$View>
        implements BaseContract.Presenter {

    ExtraFieldsPresenter(ExtraFieldsContract$View view) {
        super(view);
    }

    /**
     * This resets only the fields in the BugSettings list. It runs after the message has been
     * built, so the values have already been copied into it.
     */
    private void invalidateValuesOfExtraReports() {
        for (ExtraReportField field : BugSettings.getInstance().getExtraReportFields()) {
            field.setValue(null);
        }
    }

    public void appendExtraReportFieldsToMessage(List<ExtraReportField> extraReportFields) {
        // Any other state, including a disabled extended report, takes the plain-text branch.
        ExtendedBugReport.State extendedState = BugSettings.getInstance().getExtendedBugReportState();

        // Extended bug reports store the fields as JSON, otherwise they are appended as plain text
        if (extendedState == ExtendedBugReport.State.ENABLED_WITH_OPTIONAL_FIELDS ||
                extendedState == ExtendedBugReport.State.ENABLED_WITH_REQUIRED_FIELDS) {
            appendExtraReportFieldsToMessageAsJson(extraReportFields);
        } else {
            appendExtraReportFieldsToMessageAsString(extraReportFields);
        }
    }

    @VisibleForTesting
    void appendExtraReportFieldsToMessageAsJson(List<ExtraReportField> extraReportFields) {
        if (LiveBugManager.getInstance().getBug() != null) {
            // The current message is read before it is overwritten because it becomes the
            // description entry at the head of the array.
            JSONArray jsonArray = getExtraReportFieldsJsonArray(LiveBugManager.getInstance().getBug().getMessage(), extraReportFields);
            LiveBugManager.getInstance().getBug().setMessage(jsonArray.toString());
            invalidateValuesOfExtraReports();
        }
    }

    @VisibleForTesting
    void appendExtraReportFieldsToMessageAsString(List<ExtraReportField> extraReportFields) {
        if (LiveBugManager.getInstance().getBug() != null) {
            String bugMessage = LiveBugManager.getInstance().getBug().getMessage();

            StringBuilder messageBuilder = new StringBuilder();
            if (bugMessage != null) {
                messageBuilder.append(bugMessage);
            }

            // For example, the message "Crash" and a field with hint "Steps" and value "tap" give
            // "Crash\nSteps:\ntap". A null or empty message skips the leading newline, because the
            // builder is still empty. A null value adds nothing after the colon line.
            for (ExtraReportField field : extraReportFields) {
                if (messageBuilder.length() > 0) {
                    messageBuilder.append("\n");
                }
                messageBuilder.append(field.getHint());
                messageBuilder.append(":");
                messageBuilder.append("\n");
                messageBuilder.append(field.getValue() != null ? field.getValue() : "");
            }

            LiveBugManager.getInstance().getBug().setMessage(messageBuilder.toString());

            invalidateValuesOfExtraReports();
        }
    }

    @VisibleForTesting
    void clearErrors(List<ExtraReportField> reportFields) {
        // If the view reference yields null, no errors are cleared.
        ExtraFieldsContract$View view = this.view.get();
        if (view != null) {
            // Errors are cleared for each index from 0 to size minus 1, the same positions
            // focusAndSetError uses.
            for (int i = 0; i < reportFields.size(); i++) {
                view.clearError(i);
            }
        }
    }

    @Nullable
    public List<ExtraReportField> getExtraReportFields() {
        if (LiveBugManager.getInstance().getBug() == null) {
            return null;
        }

        List<ExtraReportField> extraReportFields = LiveBugManager.getInstance()
                .getBug()
                .getExtraReportFields();

        // A list already stored on the bug takes precedence, so the source is chosen only once per
        // bug.
        if (extraReportFields != null) {
            return extraReportFields;
        }

        ExtendedBugReport.State state = BugSettings.getInstance().getExtendedBugReportState();
        switch (state) {
            case ENABLED_WITH_REQUIRED_FIELDS:
            case ENABLED_WITH_OPTIONAL_FIELDS:
                ExtraFieldsContract$View view = this.view.get();
                // The cast requires getViewContext to return a Fragment.
                Fragment viewContext = view != null ? (Fragment) view.getViewContext() : null;
                // Without a view or a Fragment context the list stays null. That null is stored on
                // the bug, so the next call computes the list again.
                if (viewContext != null && viewContext.getContext() != null) {
                    extraReportFields = ExtendedBugReport.getFields(viewContext.getContext(), state);
                }
                break;
            default:
                // Every state other than the two extended states uses the fields configured in
                // BugSettings.
                extraReportFields = BugSettings.getInstance().getExtraReportFields();
        }

        // Storing the list on the bug lets validateExtraReportFields and later calls see this same
        // list.
        LiveBugManager.getInstance().getBug().setExtraReportFields(extraReportFields);

        return extraReportFields;
    }

    @VisibleForTesting
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    JSONArray getExtraReportFieldsJsonArray(@Nullable String bugDescription, List<ExtraReportField> extraReportFields) {

        // The description object is always the first element. Fields follow in list order, each
        // with its id, its unlocalized hint as the name, and its value or an empty string.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject descriptionJsonObject = new JSONObject();
            descriptionJsonObject.put("id", "description");
            descriptionJsonObject.put("name", "Description");
            descriptionJsonObject.put("value", bugDescription == null ? "" : bugDescription);
            jsonArray.put(descriptionJsonObject);

            for (ExtraReportField field : extraReportFields) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", field.getId());
                jsonObject.put("name", field.getUnlocalizedHint());
                jsonObject.put("value", field.getValue() != null ? field.getValue() : "");

                jsonArray.put(jsonObject);
            }

        } catch (JSONException e) {
            // On a JSONException the array built so far is still returned, possibly missing later
            // entries.
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Returns false when there is no live bug. Returns true when every required field has a value
     * that is not blank, and also when the view is gone, since the loop is then skipped.
     */
    public boolean validateExtraReportFields() {

        if (LiveBugManager.getInstance().getBug() == null) {
            return false;
        }

        List<ExtraReportField> fields = LiveBugManager.getInstance().getBug().getExtraReportFields();
        if (fields != null && !fields.isEmpty())
            clearErrors(fields);

        ExtraFieldsContract$View view = this.view.get();
        if (view != null) {
            // The loop stops at the first required field whose value is null or only whitespace.
            // For example, with fields [optional, required with "  "], the trimmed value at index
            // 1 is empty, so focusAndSetError(1) runs and false is returned.
            for (int i = 0; fields != null && i < fields.size(); i++) {
                ExtraReportField field = fields.get(i);
                if (field.isRequired()) {
                    if (field.getValue() == null) {
                        view.focusAndSetError(i);
                        return false;
                    } else if (field.getValue().trim().isEmpty()) {
                        view.focusAndSetError(i);
                        return false;
                    }
                }
            }
        }

        return true;
    }

}
