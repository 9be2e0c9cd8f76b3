/*
 * Callbacks for a delete attempt: success with the deleted ids, an error message, or a report that
 * there was no connection.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import java.util.List;

public interface DeleteSavedPropertiesListener {
    void onDeleteSavedPropertiesSuccess(List<Integer> savedPropertiesDeleted);
    void onDeleteSavedPropertiesError(String errorMessage);
    void onDeleteSavedPropertiesNoConnection();
}
